package unnamed;

import kotlin.jvm.functions.Function2;

/** The second name of kotlin's Function2 that first-commit classes implement (II1l is invoke). */
public interface eb extends Function2<Object, Object, Object>
{
	Object II1l(Object first, Object second);

	@Override
	default Object invoke(Object first, Object second)
	{
		return II1l(first, second);
	}
}
