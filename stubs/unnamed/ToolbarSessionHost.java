package unnamed;

/**
 * Stand-in for Compose foundation's text context menu provider: shows the text toolbar for a selection
 * session and suspends until the session ends.
 */
public interface ToolbarSessionHost
{
	Object observeSelection(SelectionSource request, ResumeHandle continuation);
}
