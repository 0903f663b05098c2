// Stand-in for Forge: the common setup, posted on the mod bus. Queued work goes to the main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.Executor;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	private final Executor mainThread;

	public FMLCommonSetupEvent(Executor mainThread) {
		this.mainThread = mainThread;
	}

	public void enqueueWork(Runnable work) {
		mainThread.execute(work);
	}
}
