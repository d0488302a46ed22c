/*
 * Mutable record of public bulletin fields; equals isn't overridden, so instances compare by
 * identity.
 */
package com.renlefen.create.net.data;

public class Bulletin {
    public int id;
    public long date;
    public String title;
    public String name;
    public int isUp;
    public String iconUrl;
    public String content;
    public String linkUrl;
    public String config;
}
