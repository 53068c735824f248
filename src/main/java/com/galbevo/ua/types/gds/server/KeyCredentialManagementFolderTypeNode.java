/*
 * Server node for this folder type. Its afterCreate only calls the base class, which runs any
 * initializer set statically on that base.
 */
package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=55")
public class KeyCredentialManagementFolderTypeNode extends KeyCredentialManagementFolderTypeNodeBase {
  protected KeyCredentialManagementFolderTypeNode(final UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
