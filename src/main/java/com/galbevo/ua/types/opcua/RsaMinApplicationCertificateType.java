package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * This ObjectType defines a certificate object specific for the RSA Minimum SecurityPolicy. This
 * ObjectType is derived from the ApplicationCertificateType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12559")
public interface RsaMinApplicationCertificateType extends ApplicationCertificateType {
}
