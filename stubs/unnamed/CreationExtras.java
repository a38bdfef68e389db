package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for lifecycle's CreationExtras: what a view model factory is given, by CreationKey. */
public class CreationExtras
{
	public final LinkedHashMap map = new LinkedHashMap();
}
