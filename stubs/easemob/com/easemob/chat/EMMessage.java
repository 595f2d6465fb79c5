// Stand-in for EaseMob 2.x (com.easemob.chat): only ever a jar, not served. A chat service: plain
// in-memory model objects, no server.
package com.easemob.chat;

public class EMMessage {

    public enum Type {
        TXT, IMAGE, VOICE
    }

    private final Type type;
    private final MessageBody body;
    private final long msgTime;

    /** A message of the given type and body, sent now. */
    public EMMessage(Type type, MessageBody body) {
        this(type, body, System.currentTimeMillis());
    }

    public EMMessage(Type type, MessageBody body, long msgTime) {
        this.type = type;
        this.body = body;
        this.msgTime = msgTime;
    }

    public Type getType() {
        return type;
    }

    public MessageBody getBody() {
        return body;
    }

    /** When it was sent, in milliseconds since the epoch. */
    public long getMsgTime() {
        return msgTime;
    }
}
