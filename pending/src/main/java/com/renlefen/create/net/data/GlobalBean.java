/*
 * Base for the response beans. It keeps msg, code and state with defaults of an empty string,
 * -1000 and false, readable only through getters, and subclasses add their own data field.
 */
package com.renlefen.create.net.data;

import kh.e_2;

public class GlobalBean {
  
  private String msg = "";
  private int code = -1000;
  private boolean state = false;
  
  public GlobalBean() {
    this(null, 0, false, 7, null);
  }
  
  public final int getCode() {
    return code;
  }
  
  public final String getMsg() {
    return msg;
  }
  
  public final boolean getState() {
    return state;
  }
  
  // The arguments are ignored; the fields keep their default values.
  public GlobalBean(String msg, int code, boolean state, int mask, e_2 marker) {
    super();
  }
}
