/*
 * Extends FileType with trust-list bookkeeping properties and four callable methods.
 * LastUpdateTime (mandatory) and UpdateFrequency (optional) follow the node-plus-getter-and-setter
 * pattern. Each callable method has a UaMethod node accessor paired with a plain Java method that
 * performs the call and may throw StatusException or ServiceException. Among the method nodes,
 * only OpenWithMasks is marked mandatory.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12522")
public interface TrustListType extends FileType {

    String LAST_UPDATE_TIME = "LastUpdateTime";
    String UPDATE_FREQUENCY = "UpdateFrequency";
    String CLOSE_AND_UPDATE = "CloseAndUpdate";
    String OPEN_WITH_MASKS = "OpenWithMasks";
    String ADD_CERTIFICATE = "AddCertificate";
    String REMOVE_CERTIFICATE = "RemoveCertificate";

    @Mandatory
    UaProperty getLastUpdateTimeNode();

    @Mandatory
    DateTime getLastUpdateTime();

    @Mandatory
    void setLastUpdateTime(DateTime value) throws StatusException;

    @Optional
    UaProperty getUpdateFrequencyNode();

    @Optional
    Double getUpdateFrequency();

    @Optional
    void setUpdateFrequency(Double value) throws StatusException;

    @Optional
    UaMethod getCloseAndUpdateNode();

    /**
     * The mandatory and optional annotations sit only on the node accessors, not on the invocation
     * methods. So closeAndUpdate is declared unconditionally even though its node is marked
     * optional.
     */
    Boolean closeAndUpdate(UnsignedInteger masks) throws StatusException, ServiceException;

    @Mandatory
    UaMethod getOpenWithMasksNode();

    UnsignedInteger openWithMasks(UnsignedInteger masks) throws StatusException, ServiceException;

    @Optional
    UaMethod getAddCertificateNode();

    void addCertificate(ByteString certificate, Boolean isTrusted) throws StatusException, ServiceException;

    @Optional
    UaMethod getRemoveCertificateNode();

    void removeCertificate(String thumbprint, Boolean isTrusted) throws StatusException, ServiceException;

}
