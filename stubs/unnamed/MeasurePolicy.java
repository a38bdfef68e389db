package unnamed;

import java.util.List;

/** Stand-in for Compose UI's MeasurePolicy: measures a node's children and gives its size and placement. */
public interface MeasurePolicy
{
	MeasureResult MeasureImpl(MeasureScope scope, List measurables, long constraints);
}
