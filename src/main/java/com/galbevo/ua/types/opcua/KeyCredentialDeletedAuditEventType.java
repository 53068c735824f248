package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * The KeyCredentialDeletedEvent.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18047")
public interface KeyCredentialDeletedAuditEventType
    extends KeyCredentialAuditEventType {
  /**
   * Redeclares the inherited ResourceUri browse name with the same value; the methods below
   * override the parent's accessors without changing their signatures.
   */
  public static final String RESOURCE_URI = "ResourceUri";

  /**
   * Get the node for ResourceUri.
   */
  @Override
  @Mandatory
  public UaProperty getResourceUriNode();

  /**
   * ResourceUri
   */
  @Override
  @Mandatory
  public String getResourceUri();

  /**
   * ResourceUri
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Override
  @Mandatory
  public void setResourceUri(String value) throws StatusException;
}
