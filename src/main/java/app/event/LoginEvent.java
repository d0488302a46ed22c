/*
 * Carries one boolean flag; two events are equal when their flags match, and the hash is 1 for
 * true and 0 for false.
 */
package app.event;

/**
 * 登录事件
 */
public final class LoginEvent {
    /**
     * Not final, so the flag can change after the event is created.
     */
    public boolean loginOrLogout;

    public LoginEvent(boolean loginOrLogout) {
        this.loginOrLogout = loginOrLogout;
    }

    @Override
    public String toString() {
        return "LoginEvent(loginOrLogout=" + loginOrLogout + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginEvent)) return false;
        LoginEvent that = (LoginEvent) o;
        return loginOrLogout == that.loginOrLogout;
    }

    @Override
    public int hashCode() {
        return loginOrLogout ? 1 : 0;
    }
}
