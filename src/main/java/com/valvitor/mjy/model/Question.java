/*
 * Gson model of a question category that holds its list of question-and-answer Item entries.
 */
package com.valvitor.mjy.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Question extends BaseModel{

    public String categoryId;
    public String iconUrl;
    public String name;
    public ArrayList<Item> questionAnswers;

    /**
     * One question with its answer and its timestamps, kept as strings.
     */
    public static class Item implements Serializable {
		public String id;
		public String categoryId;
		public String question;
		public String answer;
		public String updateDate;
		public String createDate;
	}
}
