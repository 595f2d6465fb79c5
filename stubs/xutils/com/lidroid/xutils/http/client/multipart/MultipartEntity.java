// Stand-in for xUtils 2 (com.lidroid.xutils): only ever a jar, not served. The multipart body is
// built by httpmime's MultipartEntity.
package com.lidroid.xutils.http.client.multipart;

import org.apache.http.entity.mime.HttpMultipartMode;

@SuppressWarnings("deprecation")
public class MultipartEntity extends org.apache.http.entity.mime.MultipartEntity {

    public MultipartEntity() {
        super(HttpMultipartMode.BROWSER_COMPATIBLE, null, java.nio.charset.StandardCharsets.UTF_8);
    }
}
