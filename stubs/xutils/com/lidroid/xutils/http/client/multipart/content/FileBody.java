// Stand-in for xUtils 2 (com.lidroid.xutils): only ever a jar, not served. A file part, on
// httpmime's FileBody.
package com.lidroid.xutils.http.client.multipart.content;

import java.io.File;

public class FileBody extends org.apache.http.entity.mime.content.FileBody {

    public FileBody(File file) {
        super(file);
    }
}
