// Stand-in for EaseMob 2.x (com.easemob.chat): only ever a jar, not served. A chat service: plain
// in-memory model objects, no server.
package com.easemob.chat;

public class TextMessageBody extends MessageBody {

    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
