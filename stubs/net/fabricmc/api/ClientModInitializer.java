// Stand-in for Fabric Loader's ClientModInitializer, to build and run the mod where Fabric cannot be had.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
