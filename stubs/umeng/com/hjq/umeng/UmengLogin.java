// Stand-in for the umeng module of the AndroidProject template (com.hjq.umeng), which no
// registry here serves. It sits on the U-Share stand-in (com.umeng.socialize).
package com.hjq.umeng;

public final class UmengLogin {
    private UmengLogin() {
    }

    /** The account a platform sign-in returns. */
    public static final class LoginData {
        private final String name;

        public LoginData(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnLoginListener {
        void onSucceed(Platform platform, LoginData data);

        default void onError(Platform platform, Throwable t) {
        }
    }
}
