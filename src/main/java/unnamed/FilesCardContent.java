/*
 * Draws the files card inside a composition: a storage row fed by the storage state, a button
 * working on loadIndex, and an install button that asks for a document. A picked uri is copied
 * into the cache, which sets installed and puts (path, null) in installState. That value keys
 * InstallProgressJob, which reports into progress and status. Progress text shows while
 * installState is set, and driver details show once status splits into nine or more tab-separated
 * fields.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import apk.apkvision.portal.R;
import com.apkvision.ports.vision.GameActivity;
import com.apkvision.ports.vision.LauncherActivity;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * The files card: the files folder's use of storage, counted when asked, and the install of a
 * graphics driver package the user picks, with its progress and then the new driver.
 */
public final class FilesCardContent implements TwoArgFunction
{
	public final Context context;

	public final IntState loadIndex;

	public final MutableValueState installed;

	public final MutableValueState secondFlag;

	public final MutableValueState storage;

	public final byte kind;

	public FilesCardContent(Context context, IntState loadIndex, MutableValueState installed, MutableValueState secondFlag,
			MutableValueState storage, byte kind)
	{
		this.context = context;
		this.loadIndex = loadIndex;
		this.installed = installed;
		this.secondFlag = secondFlag;
		this.storage = storage;
		this.kind = kind;
	}

	/**
	 * Each call takes the composer's next remembered slot. The first composition finds Empty and
	 * stores a new state holding null, and later ones get that same state back, so the four calls
	 * below must keep their order.
	 */
	private static MutableValueState remember(Composer composer)
	{
		Object state = composer.rememberedValue();
		if(state == ComposerDefaults.Empty)
		{
			state = StateFactory.mutableStateOf(null);
			composer.updateRememberedValue(state);
		}
		return (MutableValueState) state;
	}

	/** Copies the picked package, under its own name, into the cache folder; its path, or null when it cannot be read. */
	private String copy(Uri uri)
	{
		// getName keeps only the last part of the display name, so a name such as a/b.zip lands as
		// b.zip directly in the cache folder; REPLACE_EXISTING overwrites an earlier copy of that
		// name.
		File target = new File(context.getCacheDir(), new File(LauncherActivity.displayName(context, uri)).getName());
		try(InputStream in = context.getContentResolver().openInputStream(uri))
		{
			Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return target.getAbsolutePath();
		}
		catch(Exception e)
		{
			// Any failure while opening or copying gives null, and the caller then starts no
			// install.
			return null;
		}
	}

	@Override
	public Object invokeWithFlags(Object c, Object flags)
	{
		Composer composer = (Composer) c;
		if(!composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2))
		{
			composer.skipToGroupEnd();
			return UnitResult.INSTANCE;
		}
		MutableValueState picked = remember(composer);
		MutableValueState installState = remember(composer);
		MutableValueState progress = remember(composer);
		MutableValueState status = remember(composer);
		Object size = storage.getValue();
		// Until the storage load has stored its text, size is null and a dash is shown.
		SettingsComposables.InfoRow(StringResources.stringResource(R.string.files_storage, composer), size == null ? "\u2014"
				: (String) size, null, composer, 0, 4);
		// Defaults 28 sets bits 4, 8 and 16: no modifier, not filled, and enabled whatever is
		// passed.
		StringResources.PanelButton(StringResources.stringResource(R.string.files_check, composer),
				new StateValueGetter(loadIndex, (byte) 16), null, false, false, true, composer, 0, 28);
		// Defaults 8 makes it unfilled; it is enabled only while installState is null, so no
		// second install can be asked for during one.
		StringResources.PanelButton(StringResources.stringResource(R.string.files_install, composer),
				() -> ((GameActivity) context).requestDocument(new StateValueSetter(picked, (byte) 4)),
				PaddingModifiers.padding(EmptyModifier.INSTANCE, 0F, 6F, 1), false, installState.getValue() == null, true,
				composer, 0, 8);
		Uri uri = (Uri) picked.getValue();
		// picked is cleared before copying so the same uri is handled once; a uri that arrives
		// while installState is set waits in picked.
		if(uri != null && installState.getValue() == null)
		{
			picked.setValue(null);
			String path = copy(uri);
			if(path != null)
			{
				installed.setValue(true);
				installState.setValue(new kotlin.Pair(path, null));
			}
		}
		// installState's value is passed as the effect's key.
		PaddingModifiers.launchedEffect(new InstallProgressJob(context, installState, progress, status), composer,
				installState.getValue());
		kotlin.Pair done = (kotlin.Pair) progress.getValue();
		if(installState.getValue() != null)
		{
			composer.startReplaceableGroup(-1530);
			// Before the job reports anything, done is null and both numbers show as 0.
			TextComposables.Text(StringResources.stringResourceFormat(R.string.files_progress, new Object[] {
					done == null ? 0L : done.getFirst(), done == null ? 0L : done.getSecond()}, composer), null, 0L, 0L, 0L, 0L, 0,
					false, 0, 0, StringResources.textStyle(500, 8, FontSpec.sp(12), ColorPalette.TEXT_HINT), composer, 0, 0,
					131070);
		}
		else
		{
			composer.startReplaceableGroup(-1531);
		}
		composer.endReplaceableGroup(false);
		List fields = status.getValue() == null ? null : StringUtils.split((String) status.getValue(), new char[] {'\t'});
		if(fields != null && fields.size() >= 9)
		{
			composer.startReplaceableGroup(-1532);
			SettingsComposables.DriverInfo(fields, composer, 0);
		}
		else
		{
			composer.startReplaceableGroup(-1533);
		}
		composer.endReplaceableGroup(false);
		return UnitResult.INSTANCE;
	}
}
