package com.Norlanix.SheepoSnake;

/**
 * Constant names of the permissions declared in the AndroidManifest.xml file.
 */
public final class Manifest
{
	public static final class permission
	{
		/**
		 * Must equal the manifest's declared permission name, package prefix included.
		 */
		public static final String C2D_MESSAGE = "com.Norlanix.SheepoSnake.permission.C2D_MESSAGE";
	}
}
