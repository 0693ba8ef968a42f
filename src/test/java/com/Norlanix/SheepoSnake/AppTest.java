/*
 * Checks under Robolectric that the packaged app's generated resource IDs, transparent theme,
 * declared permission and launcher entry resolve as the manifest and R class state. Every test
 * reads from one shared application context, and none depends on another running first.
 */
package com.Norlanix.SheepoSnake;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import com.ansca.corona.CoronaActivity;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * Tests of the packaged app under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void eachIdOpensItsResource() throws Exception
	{
		Resources resources = context.getResources();
		for (Class<?> type : R.class.getClasses())
		{
			for (Field field : type.getFields())
			{
				// R's nested classes hold only static int fields, so a null receiver is enough to
				// read each ID.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				// Field names replace dots in resource entry names with underscores, so an entry
				// named "a.b" must match field a_b.
				assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
			}
		}
		assertNotNull(BitmapFactory.decodeResource(resources, R.drawable.icon));
		// read() returns -1 at end of stream, so this fails if the raw license file is empty.
		assertNotEquals(-1, resources.openRawResource(R.raw.corona_3rd_party_licenses).read());
	}

	@Test
	public void transparentThemeIsTranslucent()
	{
		int[] translucent = {android.R.attr.windowIsTranslucent};
		// The false default makes a theme that lacks the attribute fail.
		assertTrue(context.obtainStyledAttributes(R.style.Theme_transparent, translucent).getBoolean(0, false));
	}

	@Test
	public void declaresAndRequestsItsPermission() throws Exception
	{
		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		// Only the first declared permission is checked.
		assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.permissions[0].getProtection());
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
	}

	@Test
	public void launchIntentStartsCoronaActivity()
	{
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(CoronaActivity.class.getName(), intent.getComponent().getClassName());
		// setup() runs create, start and resume, so isResumed is true only if launching did not
		// fail.
		assertTrue(Robolectric.buildActivity(CoronaActivity.class, intent).setup().get().isResumed());
		assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
	}
}
