// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk.jar): never published to a
// registry. Its requests are the served OpenSDK's.
package com.tencent.mm.sdk.modelmsg;

public final class SendAuth {

    private SendAuth() {
    }

    /** A sign-in request (public fields scope and state), as the OpenSDK defines it. */
    public static class Req extends com.tencent.mm.opensdk.modelmsg.SendAuth.Req {
    }
}
