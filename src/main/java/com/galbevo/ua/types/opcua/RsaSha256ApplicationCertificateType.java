package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * This ObjectType defines a certificate object specific for the RSA SHA256 SecurityPolicy. This
 * ObjectType is derived from the ApplicationCertificateType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12560")
public interface RsaSha256ApplicationCertificateType extends ApplicationCertificateType {
}
