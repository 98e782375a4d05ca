/*
 * Base for server action pages whose content needs data loaded first. buildContent gathers the
 * subclass's dependencies, starts loading those not ready, and either builds the real content at
 * once or shows a wait label with the close button hidden. render then checks every frame and,
 * once all dependencies are ready, swaps the dialog content for the real content and restores the
 * close button.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.data.DataDependency;
import app.game.Localizer;
import app.render.GearRenderContext;

abstract class DataDependentScreen extends ServerActionScreen {

    private final Array<DataDependency> dependencies;
    private boolean contentBuilt;

    protected DataDependentScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder serviceLocator) {
        super(assets, renderContext, serviceLocator);
        dependencies = new Array<DataDependency>();
    }

    /**
     * Every dependency must report ready; an empty list counts as ready.
     */
    private boolean allDependenciesReady() {
        boolean ready = true;
        for (DataDependency dependency : dependencies)
            if (!dependency.isReady())
                ready = false;
        return ready;
    }

    @Override
    public void render() {
        super.render();
        // contentBuilt stops the swap from repeating on every later frame.
        if (contentBuilt || !allDependenciesReady()) return;
        Table dialogTable = dialog.getContentTableRefreshed();
        dialogTable.clearChildren();
        buildDependentContent(dialogTable);
        setCloseButtonVisible(true);
        contentBuilt = true;
    }

    @Override
    void buildContent(Table table) {
        dependencies.addAll(getDependencies());

        boolean allDependenciesReady = true;
        for (DataDependency dependency : dependencies) {
            // Only dependencies that are not ready are asked to load, and the loop continues after
            // the first one so that all loads start together.
            if (!dependency.isReady()) {
                dependency.load();
                allDependenciesReady = false;
            }
        }

        if (allDependenciesReady) {
            buildDependentContent(table);
            return;
        }

        setCloseButtonVisible(false);

        Localizer localizer = new Localizer(assets, "DataDependantConnectedWithDialog");
        Skin skin = assets.show();
        table.add(new Label(localizer.translate("pleaseWait"), skin, "small"));
    }

    protected abstract void buildDependentContent(Table table);

    protected abstract Array<DataDependency> getDependencies();

}
