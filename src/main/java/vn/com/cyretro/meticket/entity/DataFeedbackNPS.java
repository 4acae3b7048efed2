/*
 * Pairs one feedback question with its answer; both fields carry Gson's @Expose, so they stay in
 * the JSON even when Gson is built to skip fields without that annotation.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DataFeedbackNPS implements Serializable {
	@Expose
	private String Question;
	@Expose
	private String Answer;

	public DataFeedbackNPS(String question, String answer) {
		Question = question;
		Answer = answer;

	}

	public String getAnswer() {
		return Answer;
	}

	public String getQuestion() {
		return Question;
	}

	public void setAnswer(String Answer) {
		this.Answer = Answer;
	}

	public void setQuestion(String Question) {
		this.Question = Question;
	}

}
