// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.function.Supplier;

public class Options {
	public CameraType cameraType = CameraType.FIRST_PERSON;
	public CameraType getCameraType() { return cameraType; }
	/**
	 * The FOV is always 70 here instead of following the player's setting.
	 */
	public Supplier<Integer> fov() { return () -> 70; }

	public enum CameraType {
		FIRST_PERSON, THIRD_PERSON_BACK;
		public boolean isFirstPerson() { return this == FIRST_PERSON; }
	}
}
