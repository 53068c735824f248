package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * The base KeyCredentialAuditEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18011")
public interface KeyCredentialAuditEventType extends AuditUpdateMethodEventType {
  /**
   * Browse name of the mandatory ResourceUri property that names the credential's resource in the
   * audit event.
   */
  public static final String RESOURCE_URI = "ResourceUri";

  /**
   * Get the node for ResourceUri.
   */
  @Mandatory
  public UaProperty getResourceUriNode();

  /**
   * ResourceUri
   */
  @Mandatory
  public String getResourceUri();

  /**
   * ResourceUri
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setResourceUri(String value) throws StatusException;
}
