/*
 * Shows up to three question texts from a list in three fixed rows with dividers, and hides the
 * rows the list does not fill. setData fills and shows the rows and attaches one shared click
 * handler. That handler maps the tapped row back to its list position and passes that item to the
 * listener set through setListener, if there is one.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.Question;

import java.util.ArrayList;

public class QuestionView extends LinearLayout {
	private TextView tvQ1;
	private TextView tvQ2;
	private TextView tvQ3;
	private View line1;
	private View line2;
	private ArrayList<Question.Item> questions = new ArrayList<>();

	public QuestionView(Context context) {
		super(context);
		initView();
	}

	public QuestionView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_question, this, true);
		this.tvQ1 = view.findViewById(R.id.tvQ1);
		this.tvQ2 = view.findViewById(R.id.tvQ2);
		this.tvQ3 = view.findViewById(R.id.tvQ3);
		this.line1 = view.findViewById(R.id.line1);
		this.line2 = view.findViewById(R.id.line2);
	}

	/**
	 * Items past the third are ignored. For a list of two, the first two rows and both dividers
	 * are shown, and the third row is gone.
	 */
	public void setData(final ArrayList<Question.Item> questions) {
		this.questions = questions;
		int size = questions.size();
		if (size >= 1) {
			tvQ1.setVisibility(VISIBLE);
			line1.setVisibility(VISIBLE);
			tvQ1.setText(questions.get(0).question);
		} else {
			tvQ1.setVisibility(GONE);
			line1.setVisibility(VISIBLE);
		}
		if (size >= 2) {
			tvQ2.setVisibility(VISIBLE);
			tvQ2.setText(questions.get(1).question);
			line2.setVisibility(VISIBLE);
		} else {
			tvQ2.setVisibility(GONE);
			line2.setVisibility(GONE);
		}
		if (size >= 3) {
			tvQ3.setVisibility(VISIBLE);
			tvQ3.setText(questions.get(2).question);
		} else {
			tvQ3.setVisibility(GONE);

		}

		// One handler serves all three rows. It reads the listener field at tap time, so
		// setListener may be called before or after setData.
		OnClickListener clickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, taps are dropped.
				if (listener == null) return;
				if (v == tvQ1) {
					listener.onClickQuestion(questions.get(0));
				} else if (v == tvQ2) {
					listener.onClickQuestion(questions.get(1));
				} else if (v == tvQ3) {
					listener.onClickQuestion(questions.get(2));
				}
			}
		};

		tvQ1.setOnClickListener(clickListener);
		tvQ2.setOnClickListener(clickListener);
		tvQ3.setOnClickListener(clickListener);
	}

	private OnQuestionClickListener listener;

	public void setListener(OnQuestionClickListener listener) {
		this.listener = listener;
	}

	public interface OnQuestionClickListener {
		void onClickQuestion(Question.Item question);
	}
}
