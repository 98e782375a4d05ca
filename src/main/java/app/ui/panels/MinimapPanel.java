/*
 * Shows a minimap window with zoom, floor up/down buttons, a coordinate label and a show-minimap
 * checkbox, and turns taps on the map into walk requests. createContent builds the widgets and
 * wires gestures and clicks. onReady reads those widgets, so it needs createContent to have run:
 * it fits the map to the stage height and refreshes icons, labels and bounds through a
 * MinimapController. The view offset held by the inner map view is shared by moveUp, moveDown,
 * updateButtons and handleMapTap, which add it to the player's coordinates. The zoom scale is read
 * from and written back to settings.
 */
package app.ui.panels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import app.assets.GameAssets;
import app.game.DeviceCode;
import app.game.Localizer;
import app.game.TargetCollector;
import app.geometry.NavProto;
import proto.Session.BlinkSettings;
import app.hud.MoveResolver;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.services.Session;
import app.state.FollowRequest;
import app.state2.GameRoom;
import world.tiles.CellMap;
import world.tiles.ShieldTrackerSource;
import app.ui.ActionClickListener;
import app.ui.HighlightContainer;
import app.ui.IconButton;
import app.ui.ImageCenteredCheckBox;
import app.ui.minimap.MinimapController;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import app.game.GameSettings;

public class MinimapPanel extends ServiceWindow   {

    
    private Label positionLabel;

    private HighlightContainer<Actor> zoomContainer;

    private app.ui.minimap.MinimapPanel minimapImage;

    private IconButton upButton;

    private IconButton downButton;

    private MinimapController minimapController;

    /**
     * Base side length of the map view; mapSizeForHeight turns it into 351 * 2 - 1 = 701 on tall
     * stages.
     */
    private final int mapSize = 351;

    /**
     * Built once from the level cache of the room the window was opened for, then handed to
     * MoveResolver on every tap.
     */
    private final CellMap cellMap;

    /**
     * One collector instance is reused by every MoveResolver.resolve call rather than created per
     * tap.
     */
    private final TargetCollector mapCache;
    public MinimapPanel( GameRoom game, HeartbeatConnection client, GameAssets res, GameSettings network, Session services, WindowManager parent ) {
        super(  game, client, res, network, services, parent );
        ShieldTrackerSource shieldMap = services.getLoader().getLevelCache( game.getRoomId());
       
        this.cellMap = new CellMap( shieldMap,  game.getTileIdMap());
        this.mapCache = new TargetCollector();
    }

    @Override
    protected Actor createContent() {
        Localizer lc = new Localizer( assets, "Minimap" );
        Skin skin = assets.show();
       
        // Starts at the base size; onReady may enlarge it once the stage height is known.
        minimapImage = new app.ui.minimap.MinimapPanel(assets, context,  audio, settings, mapSize);
        minimapImage.setName( "mapImage" );
        minimapController = new MinimapController( this.minimapImage, this.context,  audio);
        // Restores the scale that cycleZoom last saved in settings.
        this.minimapController.setMapScale( settings.getMinimapScale());
        
        positionLabel = new Label( "", skin, "small" );
        positionLabel.setName( "positionLabel" );
        // Not touchable, so taps over the bottom-right corner fall through the stack to the map's
        // gesture listener underneath.
        positionLabel.setTouchable( Touchable.disabled );
        
        ImageCenteredCheckBox toggleMap = new ImageCenteredCheckBox(lc.translate( "showMinimap"), skin);
        toggleMap.setName( "showMinimapCheckBox" );
        toggleMap.setChecked(settings.isShowMinimap() );
        // Stack order matters: the map is added first and sits underneath, with the controls and
        // the coordinate label drawn over it.
        Group stack = new Stack();
        stack.addActor( minimapImage );
        stack.addActor( buildControls() );
        stack.addActor( this.bottomRightAligned( this.positionLabel ) );
        
      
              
        ActorGestureListener mapControls = new ActorGestureListener() { 
            @Override
            public void pan(InputEvent event,float x,float y,float deltaX,float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                // Drag deltas are cut to whole pixels, and only x is negated: a drag of (10, 5)
                // pans the view by (-10, 5).
                minimapImage.pan( (int) -deltaX,(int)  deltaY);
            }
            @Override
            public void pinch(InputEvent event,Vector2 initialPointer1,Vector2 initialPointer2,Vector2 pointer1,Vector2 pointer2) {
                super.pinch(event, initialPointer1, initialPointer2, pointer1, pointer2);
                // Clearing first cancels a pending un-glow, so each pinch restarts the five-second
                // timer instead of an earlier timer ending the glow early.
                zoomContainer.clearActions();
                zoomContainer.setState(BlinkSettings.BlinkType.GLOW);
                // stop the zoom hint glowing after five seconds
                zoomContainer.addAction(Actions.delay(5,Actions.run(()->b())));
            }
            @Override
            public void tap(InputEvent event,float x,float y,int count,int button) {
                super.tap(event, x, y, count, button);
                // The listener sits on the map actor, so x and y arrive in the map's local
                // coordinates, which handleMapTap expects.
                handleMapTap(x,y);
            }
            private void b() {
                zoomContainer.setState(null);                
            } 
            @Override
            public boolean longPress(Actor actor,float x,float y) {
                // Returning true marks the long press as handled, which in libGDX's gesture
                // listener stops further gestures such as a tap on release, so a hold does not
                // send a walk.
                return true;
            }
         };
         // A hold of 0.35 s already counts as a long press and is swallowed rather than treated as
         // a tap.
         mapControls.getGestureDetector().setLongPressSeconds( 0.35f );
         minimapImage.addListener( mapControls );

        toggleMap.addListener( new ActionClickListener() { 
            @Override
            public void onAction() {
                // The checkbox writes straight to settings on each toggle; the minimap view itself
                // is not touched here.
                settings.setShowMinimap( toggleMap.isChecked() );
            }
        });
    
        Table t = new Table();
        t.add(stack).row();
        t.add(toggleMap).padTop(4);
        return t;
    }

    @Override
    protected void onReady() {
        int currentSize = this.minimapImage.getSize();
        int sizeByHeight = mapSizeForHeight();
        // Resizes only when the size differs, so repeated calls do not force a relayout each time.
        if (currentSize != sizeByHeight) {
            this.minimapImage.setViewSize( sizeByHeight);
            ((Stack) this.minimapImage.getParent()).invalidateHierarchy();
            centerWindow();
        }
        // The dirty flag is read before the controller moves the view home to the player, so the
        // label update follows the player's own move.
        boolean dirty = !this.context.getPosition().equals(this.minimapImage.getHome());
        minimapController.updateIcons();
        minimapController.updateLabels();
        minimapController.updateBounds();
        if (dirty) {
            NavProto.Position pos = this.context.getPosition();
            // Shown as "x,y,z", for example "120,85,7".
            positionLabel.setText(pos.getXCoord()+","+pos.getYCoord()+","+pos.getZCoord());
            // Re-evaluates button enabling and map visibility against the player's new z.
            updateButtons();
        }
    }
   
    @Override
    protected String getTitle() {
        return new Localizer(assets,"Minimap").translate("title");
    }


    private Table buildControls() {
        upButton = new IconButton(assets,"up");
        upButton.setName("upButton");
        downButton = new IconButton(assets,"down");
        downButton.setName("downButton");
        IconButton zoomView = new IconButton(assets,"zoom");
        zoomView.setName( "zoomButton" );
        zoomContainer = new HighlightContainer<>(assets);
        zoomContainer.setActor(wrapInStack(zoomView));
        zoomContainer.setName("zoomContainer");
        upButton.addListener( new ActionClickListener() { 
            @Override
            public void onAction() {
                moveUp();
            }
        });
        downButton.addListener( new ActionClickListener() { 
            @Override
            public void onAction() {
                moveDown();
            }
        });

        zoomView.addListener( new ActionClickListener() { 
            @Override
            public void onAction() {
                cycleZoom();
            };
        });
        Table b = new Table();
        b.defaults().top().pad(8).right().expandX();
        b.add( zoomContainer ).row();        
            b.add( wrapInStack( upButton ) ).row();
            b.add( wrapInStack( downButton ) ).row();
        b.add().expandY();
        
        return b;
    }

    private void cycleZoom() {
        // Scales cycle 1, 2, 4 and back to 1: from 4 the doubled 8 exceeds 4 and resets to 1.
        int newScale = this.minimapImage.getScale() * 2;
        if (newScale > 4) {
            newScale = 1;
        }
        this.minimapImage.setScale(newScale);
        this.settings.setMinimapScale(newScale);
    }

    private void handleMapTap(float x, float y) {
        // Half the view size is the pixel position of the view centre; with size 351 it is 175.
        int halfView = this.minimapImage.getSize() / 2;
        NavProto.Position home = this.minimapImage.getOffset();
        // tile offset from the player, including the view's own offset
        int xOffset = (int)(x - halfView) / this.minimapImage.getScale() + home.getXCoord();
        // y is flipped because scene2d's y grows upward. With halfView 175, scale 2 and zero
        // offset, a tap at (195, 155) gives x (195-175)/2 = 10 and y (175-155)/2 = 10. The int
        // cast before dividing truncates toward zero, so -3/2 gives -1.
        int yOffset= (int)(halfView - y) / this.minimapImage.getScale() + home.getYCoord();
        // The same bound limits the tile offset on both axes and the walk's step count below.
        int maxRange = DeviceCode.getPlatformCode();
        if (Math.abs( xOffset ) > maxRange || Math.abs( yOffset ) > maxRange) {
            Localizer localizer = new Localizer( assets, "Status" );
            // Out of range: an error alert is shown and the map flashes, and no walk request is
            // made.
            this.context.showAlert( new Alert(localizer.translate("tooFarAway"),Alert.Severity.ERROR) );
            this.minimapImage.flash();
        } else {
            final NavProto.Position current = context.getPosition();
            // The destination keeps the player's own z, not the floor being viewed.
            NavProto.Position pos = NavProto.Position.newBuilder().setXCoord(current.getXCoord() + xOffset ).setYCoord(current.getYCoord()+yOffset).setZCoord(current.getZCoord()).build();
            NavProto.Position target = MoveResolver.resolve( pos, context,  audio, this.cellMap, this.mapCache );
            // The resolved target goes into a FollowRequest that stops next to the destination, is
            // capped at maxRange steps and reports failure.
            this.context.setWalkRequest( new FollowRequest().setDestination(  target).setMaxSteps(maxRange).setStopAdjacent(true).setReportFailure(true) );
        }
    }

    private void moveDown() {
        int zOffset = minimapImage.getOffset().getZCoord();
        // The viewed level is the player's z plus the offset z; at level 3 the step is -3, back to
        // 0, otherwise +1. With player z 1 and offset 2, the level is 3 and the new offset is -1.
        int offset = context.getPosition().getZCoord() + zOffset == 3 ? -3 : 1;
        minimapImage.setOffsetZoom(zOffset + offset);
        updateButtons();
    }

    private void moveUp() {
        int zOffset = minimapImage.getOffset().getZCoord();
        // Mirror of moveDown: at level 0 the step is +3, to level 3, otherwise -1.
        int offset = context.getPosition().getZCoord() + zOffset == 0 ? 3 : -1;
        minimapImage.setOffsetZoom(zOffset + offset);
        updateButtons();
    }
    
    private void updateButtons() {
        int currentLevel = context.getPosition().getZCoord() + minimapImage.getOffset().getZCoord();
        // Up is disabled at level 3 and down at level 2.
        upButton.setEnabled(currentLevel != 3);
        downButton.setEnabled(currentLevel != 2);
        boolean moved = currentLevel != context.getPosition().getZCoord();
        // Whenever the viewed level is not the player's own, the map view is set hidden and the
        // coordinate label is hidden.
        minimapImage.setHidden(moved);
        positionLabel.setVisible( !moved);
    }

    private Stack wrapInStack(IconButton labelWrapper) {
        Stack st = new Stack(labelWrapper);
        // Touchable.enabled lets the wrapper itself take hits, not only the button inside it.
        st.setTouchable( Touchable.enabled );
        return st;
    }

    private Table bottomRightAligned(Actor actor) {
        Table outer = new Table();
        // The cell expands to fill the stack layer, so the actor is pinned to the bottom-right
        // corner with 4 px of right padding.
        Cell<Actor> cell = outer.add( actor).expand().bottom().right();
        cell.padRight( 4 );
        return outer;
    }

    /**
     * Moves the view offset to the given position, then recomputes button state and visibility
     * from its z.
     */
    public void centerOn( NavProto.Position home) {
        this.minimapImage.setOffset(home);
        this.updateButtons();
    }
    private int mapSizeForHeight() {
        // With no stage yet the base 351 is used; a stage taller than 850 gets 701.
        return this.stage != null && this.stage.getHeight() > 850 ? mapSize * 2-1 : mapSize;
    }
    
    public int getMapScale() {
        // Reads the scale through the controller's map view rather than from settings.
        return minimapController.getMapView().getScale();
    }

    @Override
    protected String getTargetScreen() {
        return "map";
    }
    
    @Override
    protected Image getTitleImage() {       
        return new Image( assets.show().getRegion( "icon_map") );
    }


}
