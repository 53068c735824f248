/*
 * Concrete, instantiable form of the certificate directory client node; it adds nothing and passes
 * its construction parameters straight to the abstract base that holds all the method proxies.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * <p>
 * Original Node: nsu=http://seltevex.org/UA/GDS/;i=63
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=63")
public class CertificateDirectoryTypeImpl extends CertificateDirectoryTypeImplBase {

	protected CertificateDirectoryTypeImpl(
		UaNode.Parameters parameters
		) {
		super(parameters);
	}
}
