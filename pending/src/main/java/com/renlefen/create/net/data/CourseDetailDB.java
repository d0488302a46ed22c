/*
 * Holds a course's id, title, cover, total file size and list of LessonDB entries, all set by the
 * constructor. Only allFileSize can change afterwards, through its setter.
 */
package com.renlefen.create.net.data;

import com.renlefen.create.db.LessonDB;

import java.util.ArrayList;

public final class CourseDetailDB {
	private String coId;
	private String title;

	public final long getAllFileSize() {
		return this.allFileSize;
	}

	public final void setAllFileSize(final long allFileSize) {
		this.allFileSize = allFileSize;
	}

	private long allFileSize;
	private String cover;
	private ArrayList<LessonDB> lessonList;

	public final String getCoId() {
		return this.coId;
	}

	public final String getCover() {
		return this.cover;
	}

	public final ArrayList<LessonDB> getLessonList() {
		return this.lessonList;
	}

	public final String getTitle() {
		return this.title;
	}

	/**
	 * The list is stored as passed. Later changes to the caller's list show through getLessonList,
	 * and a null argument stays null.
	 */
	public CourseDetailDB(final String coId, final String title, final long allFileSize, final String cover, final ArrayList<LessonDB> lessonList) {
		this.coId = coId;
		this.title = title;
		this.allFileSize = allFileSize;
		this.cover = cover;
		this.lessonList = lessonList;
	}
}
