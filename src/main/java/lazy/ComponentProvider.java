/*
 * One method: given a registrar, returns the component builders the container should register in
 * place of the registrar's own.
 */
package lazy;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Turns a registrar's components into the ones the container registers, for example wrapped.
 */
public interface ComponentProvider {
    List<ComponentBuilder<?>> wrapComponents(ComponentRegistrar registrar);
}
