package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Holder of the VM's sun.misc.Unsafe, which RefCountedNode uses for its atomic state field. */
public final class UnsafeAccess
{
	public static final Unsafe UNSAFE;

	static
	{
		try
		{
			Field field = Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			UNSAFE = (Unsafe) field.get(null);
		}
		catch(ReflectiveOperationException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	private UnsafeAccess() { }
}
