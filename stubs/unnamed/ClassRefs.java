package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for kotlin's class references (Foo::class). */
public final class ClassRefs
{
	public static KClass<?> of(Class<?> type)
	{
		return Reflection.getOrCreateKotlinClass(type);
	}
}
