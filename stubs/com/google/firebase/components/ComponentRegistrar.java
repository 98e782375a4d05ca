// Stand-in for Firebase's component registrar (com.google.firebase.components), which no Maven
// registry serves: only the member this project calls.
package com.google.firebase.components;

import java.util.List;

import lazy.ComponentBuilder;

public interface ComponentRegistrar {
    List<ComponentBuilder<?>> getComponents();
}
