/*
 * Declares an audit event type with two mandatory UnsignedInteger properties, NewVersion and
 * OldVersion, each reached by a node getter, a value getter and a setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15541")
public interface ConfigurationUpdatedAuditEventType extends AuditEventType {
  /**
   * Both versions share UnsignedInteger with the CurrentVersion of ConfigurationFileType, so a
   * file's version before and after an update can be recorded without conversion.
   */
  public static final String NEW_VERSION = "NewVersion";
  public static final String OLD_VERSION = "OldVersion";

  @Mandatory
  UaProperty getNewVersionNode();

  @Mandatory
  UnsignedInteger getNewVersion();

  @Mandatory
  void setNewVersion(UnsignedInteger value) throws StatusException;

  @Mandatory
  UaProperty getOldVersionNode();

  @Mandatory
  UnsignedInteger getOldVersion();

  @Mandatory
  void setOldVersion(UnsignedInteger value) throws StatusException;
}
