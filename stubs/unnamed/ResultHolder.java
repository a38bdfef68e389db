package unnamed;

/** Stand-in for kotlin's Ref.ObjectRef: the box a background job writes its result into. */
public final class ResultHolder
{
	public volatile String result;
}
