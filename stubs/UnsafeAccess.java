package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Stand-in for the Unsafe holder that R8 adds when it rewrites atomic field updaters: the VM's sun.misc.Unsafe. */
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
