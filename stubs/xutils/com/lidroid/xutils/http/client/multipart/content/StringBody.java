// Stand-in for xUtils 2 (com.lidroid.xutils): only ever a jar, not served. A UTF-8 text part, on
// httpmime's StringBody.
package com.lidroid.xutils.http.client.multipart.content;

import org.apache.http.entity.ContentType;

import java.io.UnsupportedEncodingException;

public class StringBody extends org.apache.http.entity.mime.content.StringBody {

    public StringBody(String text) throws UnsupportedEncodingException {
        super(text, ContentType.create("text/plain", "UTF-8"));
    }
}
