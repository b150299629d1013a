// Stand-in for Fabric Loader's Environment annotation, to build and run the mod where Fabric cannot be had.
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Environment {
    EnvType value();
}
