// Stand-in for EaseMob 2.x (com.easemob.chat): only ever a jar, not served. A chat service: plain
// in-memory model objects, no server.
package com.easemob.chat;

/** The content of a message. */
public abstract class MessageBody {
}
