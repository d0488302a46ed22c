/*
 * Holds one course's details as flat fields tagged with b_2 keys equal to their names, plus an
 * author record of type PainterHomeBean.Author. There are no equals or hashCode overrides, so two
 * instances are equal only when they are the same object. Several fields, such as duration, file,
 * intro, summary, gift and auId, have no getter. The class never assigns any field itself, so
 * unset strings and the author stay null and unset ints stay 0.
 */
package com.renlefen.create.net.data;

import tc.b_2;

public final class CourseDetailData {

	@b_2(value = "coId")
	private String coId;
	@b_2(value = "author")
	private PainterHomeBean.Author author;
	@b_2(value = "auHead")
	private String auHead;
	@b_2(value = "cover")
	private String cover;
	@b_2(value = "duration")
	private int duration;
	@b_2(value = "file")
	private String file;
	@b_2(value = "freeFile")
	private String freeFile;
	@b_2(value = "func")
	private int func;
	@b_2(value = "info")
	private String info;
	@b_2(value = "intro")
	private String intro;
	@b_2(value = "isHave")
	private int isHave;
	@b_2(value = "isHaveFree")
	private int isHaveFree;
	@b_2(value = "jobStr")
	private String jobStr;
	@b_2(value = "lessonDuration")
	private int lessonDuration;
	@b_2(value = "lessonNum")
	private int lessonNum;
	@b_2(value = "onlineTime")
	private String onlineTime;
	@b_2(value = "open")
	private int open;
	/**
	 * A boxed Integer, unlike the other int fields, so getOriginal may return null where the int
	 * getters fall back to 0.
	 */
	@b_2(value = "original")
	private Integer original;
	@b_2(value = "play")
	private int play;
	@b_2(value = "sale")
	private int sale;
	@b_2(value = "shareUrl")
	private String shareUrl;
	@b_2(value = "snId")
	private String snId;
	@b_2(value = "state")
	private int state;
	@b_2(value = "status")
	private int status;
	@b_2(value = "summary")
	private String summary;
	@b_2(value = "title")
	private String title;
	@b_2(value = "updatedTime")
	private String updatedTime;
	@b_2(value = "activeTag")
	private String activeTag;
	@b_2(value = "auName")
	private String auName;
	@b_2(value = "createdTime")
	private String createdTime;
	@b_2(value = "gift")
	private String gift;
	@b_2(value = "auId")
	private String auId;

	public final String getActiveTag() {
		return this.activeTag;
	}

	public final String getAuHead() {
		return this.auHead;
	}

	public final String getAuName() {
		return this.auName;
	}

	public final String getCoId() {
		return this.coId;
	}

	public final String getCover() {
		return this.cover;
	}

	public final String getFreeFile() {
		return this.freeFile;
	}

	public final int getFunc() {
		return this.func;
	}

	public final String getInfo() {
		return this.info;
	}

	public final String getJobStr() {
		return this.jobStr;
	}

	public final int getLessonDuration() {
		return this.lessonDuration;
	}

	public final int getLessonNum() {
		return this.lessonNum;
	}

	public final int getOpen() {
		return this.open;
	}

	public final Integer getOriginal() {
		return this.original;
	}

	public final int getPlay() {
		return this.play;
	}

	public final int getSale() {
		return this.sale;
	}

	public final String getShareUrl() {
		return this.shareUrl;
	}

	public final String getSnId() {
		return this.snId;
	}

	public final int getState() {
		return this.state;
	}

	public final String getTitle() {
		return this.title;
	}

	/**
	 * Named like a boolean test but returns the raw int, so the result must be compared as a
	 * number. isHaveFree works the same way.
	 */
	public final int isHave() {
		return this.isHave;
	}

	public final int isHaveFree() {
		return this.isHaveFree;
	}
}
