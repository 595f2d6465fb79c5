// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk.jar): never published to a
// registry.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
