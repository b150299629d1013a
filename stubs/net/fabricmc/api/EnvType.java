// Stand-in for Fabric Loader's EnvType, to build and run the mod where Fabric cannot be had.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
