package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin's Continuation (a suspend call's last argument). */
public interface ResumeHandle extends Continuation<Object> { }
