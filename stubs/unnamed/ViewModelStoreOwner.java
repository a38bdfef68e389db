package unnamed;

/** Stand-in for lifecycle's ViewModelStoreOwner. */
public interface ViewModelStoreOwner
{
	ViewModelStore getViewModelStore();
}
