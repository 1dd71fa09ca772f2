/*
 * Shows a one-group expandable list for choosing a complaint category. init adds a single Feedback
 * group with a fixed title and placeholder text. Every group shows the same complaints list as its
 * children, whatever groupPosition is passed. setSelectedChild stores the choice and copies its
 * name into the group's type, so the group header shows the pick. The child rows compare
 * themselves to the stored choice to mark the selected one.
 */
package com.valvitor.mjy.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewChildFeedbackBinding;
import com.valvitor.mjy.databinding.ViewGroupFeedbackBinding;
import com.valvitor.mjy.model.Complaint;
import com.valvitor.mjy.ui.adapter.simple.SimpleExpandableAdapter;

import java.util.ArrayList;

public class ComplaintAdapter extends SimpleExpandableAdapter<ComplaintAdapter.Feedback> {

    /**
     * The child rows for the group. It is replaced by reference in setComplaints, not copied.
     */
    private ArrayList<Complaint> complaints = new ArrayList<>();
    /**
     * The chosen complaint, or null before any choice; both the group and the child bindings read
     * it.
     */
    private Complaint selectedChild;

    public ComplaintAdapter() {
        super();
        init();
    }

    private void init() {
        Feedback item = new Feedback();
        item.title = "投诉类型";
        item.type = "请选择分类";
        getDataList().add(item);
    }

    @Override
    protected void onBindDataToGroup(ViewDataBinding binding, int groupPosition, boolean isExpanded) {
        ViewGroupFeedbackBinding b = (ViewGroupFeedbackBinding) binding;
        Feedback group = (Feedback) getGroup(groupPosition);
        b.setIsExpand(isExpanded);
        b.setItem(group);
        b.setSelected(selectedChild);
    }

    @Override
    protected void onBindDataToChild(ViewDataBinding binding, int groupPosition, int childPosition, int childItemType, boolean isLastChild) {
        ViewChildFeedbackBinding b = (ViewChildFeedbackBinding) binding;
        Complaint child = getChild(groupPosition, childPosition);
        // Compares by reference, so only the same Complaint instance that was passed to
        // setSelectedChild shows as selected.
        b.setSelected(child == selectedChild);
        b.setItem(child);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return complaints.size();
    }

    @Override
    public Complaint getChild(int groupPosition, int childPosition) {
        return complaints.get(childPosition);
    }

    @Override
    protected int getChildLayoutId(int groupPosition, int childPosition, int childItemType) {
        return R.layout.view_child_feedback;
    }

    @Override
    protected int getGroupLayoutId(int groupPosition) {
        return R.layout.view_group_feedback;
    }

    public ArrayList<Complaint> getComplaints() {
        return complaints;
    }

    /**
     * Uses the caller's list directly and rebinds, so later changes to that list show up on the
     * next refresh.
     */
    public void setComplaints(ArrayList<Complaint> complaints) {
        this.complaints = complaints;
        notifyDataSetChanged();
    }

    public void setSelectedChild(Complaint complaint) {
        // complaint must not be null, because its name is read next. Group 0 always exists because
        // init adds it.
        this.selectedChild = complaint;
        ((Feedback) getGroup(0)).type = complaint.getName();
        notifyDataSetChanged();
    }

    public Complaint getSelected() {
        return selectedChild;
    }

    /**
     * Data for the group header: a fixed title and a type that starts as a placeholder and later
     * holds the chosen complaint's name.
     */
    public static class Feedback {
        public String title;
        public String type;
    }
}
