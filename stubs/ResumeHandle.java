package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin's Continuation under the name the app's code uses (a suspend call's last argument). */
public interface ResumeHandle extends Continuation<Object> { }
