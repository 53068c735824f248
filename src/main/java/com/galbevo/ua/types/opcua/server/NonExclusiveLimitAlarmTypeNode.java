/*
 * Concrete non-exclusive limit alarm node. Once the base setup is done, it gives each of its four
 * level-state children an active and an inactive display text. It also adds boolean setters that
 * write each state's id directly.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9906")
public class NonExclusiveLimitAlarmTypeNode extends NonExclusiveLimitAlarmTypeNodeBase {

    protected NonExclusiveLimitAlarmTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Runs after super.afterCreate(), which has already completed these children and run the
        // registered initializers, so these texts are applied last.
        afterCreateInitIfExists(this.getHighHighStateNode(), new LocalizedText("HighHigh active"),
                new LocalizedText("HighHigh inactive"), false);
        afterCreateInitIfExists(this.getHighStateNode(), new LocalizedText("High active"),
                new LocalizedText("High inactive"), false);
        afterCreateInitIfExists(this.getLowStateNode(), new LocalizedText("Low active"),
                new LocalizedText("Low inactive"), false);
        afterCreateInitIfExists(this.getLowLowStateNode(), new LocalizedText("LowLow active"),
                new LocalizedText("LowLow inactive"), false);
    }

    public void setHighHighState(boolean active) {
        // Unlike setHighHighState(LocalizedText) in the base, this has no null check, so the
        // optional HighHighState child must exist. The same holds for the three setters below.
        this.getHighHighStateNode().setId(Boolean.valueOf(active));
    }

    public void setHighState(boolean active) {
        this.getHighStateNode().setId(Boolean.valueOf(active));
    }

    public void setLowLowState(boolean active) {
        this.getLowLowStateNode().setId(Boolean.valueOf(active));
    }

    public void setLowState(boolean active) {
        this.getLowStateNode().setId(Boolean.valueOf(active));
    }
}
