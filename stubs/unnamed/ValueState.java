package unnamed;

import androidx.compose.runtime.State;

/** Stand-in for Compose's State: a value whose reads in composition are tracked. */
public interface ValueState extends State<Object> { }
