/*
 * Collects named numeric node ids in the namespace given by StandardNamespace.NAMESPACE, one field
 * for each Binary, Xml or Json encoding of a named structure. It also inherits the fields of the
 * four extended interfaces, so one import of UaIds or one implements clause reaches every set of
 * ids. Each field is built by a single UaNodeId.numeric call with a long literal. The fields run
 * in strictly ascending order of that literal, from 122 to 32678, so no two fields here share a
 * value. Sorting by value rather than by structure puts the encodings of one structure far apart,
 * often hundreds of lines.
 */
package com.galbevo.ua;

/**
 * Node ids of the standard namespace.
 */
public interface UaIds extends UaDataTypeIds, UaObjectTypeIds, UaReferenceTypeIds, UaVariableTypeIds {

  /**
   * Interface fields are implicitly public, static and final. UaNodeId is neither a primitive nor
   * String, so these are not compile-time constants and cannot be case constants in a switch. The
   * first read of any field initializes UaIds, which runs every initializer in this body once, in
   * textual order; the four super-interfaces are not initialized by that step. If one initializer
   * throws, the first access fails with ExceptionInInitializerError and every later access with
   * NoClassDefFoundError. StructureDefinition has 122 for Binary, 14798 for Xml and 15066 for
   * Json, so the encodings of one structure cannot be derived from each other by fixed arithmetic.
   */
  UaNodeId StructureDefinition_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 122L);

  /**
   * DataSetMetaDataType has Binary 124, Xml 14794 and Json 15050. The Xml value is 14794 - 124 =
   * 14670 above the Binary one, so its fields sit near the top, middle and lower half of this
   * table. To collect every encoding of a structure, search by the name prefix, not by position. A
   * field declared here hides any same-named field of a super-interface for accesses through
   * UaIds. Two super-interfaces declaring the same name would make that simple name ambiguous in
   * an implementing class.
   */
  UaNodeId DataSetMetaDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 124L);

  /**
   * StructureDescription has Binary 126, Json 15058 and Xml 15589. Here the Json value lies below
   * the Xml value, while Argument has Xml 297, Binary 298 and Json 15081. No fixed order among the
   * three encodings holds across the table, so code that picks an encoding must name the field
   * directly.
   */
  UaNodeId StructureDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 126L);

  /**
   * EnumDescription sits one above StructureDescription in every encoding: Binary 127 against 126,
   * Json 15059 against 15058, and Xml 15590 against 15589. The two structures keep the same
   * adjacency in all three groups of values, but that holds only for this pair and nothing in the
   * code checks it.
   */
  UaNodeId EnumDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 127L);

  /**
   * RolePermissionType has Binary 128, Json 15062 and Xml 16126. The Xml value is the largest of
   * the three and lies about a thousand above the Json one. It is a third ordering after
   * StructureDefinition's Binary, Xml, Json and StructureDescription's Binary, Json, Xml.
   */
  UaNodeId RolePermissionType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 128L);

  /**
   * From 297 up to 950 most structures occupy two consecutive values, Xml first and Binary one
   * above it. Examples are Argument 297/298, StatusResult 300/301 and UserTokenPolicy 305/306. The
   * same step does not continue past 950: EnumValueType has Xml 7616 and Binary 8251. So Binary =
   * Xml + 1 is only a property of this lower block and should not be coded as a rule.
   */
  UaNodeId Argument_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 297L);

  /**
   * Argument's Json value is 15081, far above its Binary value of 298. Json fields for the older
   * structures appear only after 15041, so an Xml/Binary pair and its Json twin are separated by
   * well over a thousand lines of this table.
   */
  UaNodeId Argument_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 298L);

  UaNodeId StatusResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 300L);

  UaNodeId StatusResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 301L);

  /**
   * UserTokenPolicy follows the lower-block pattern, with Xml 305 and Binary 306, and its Json
   * value is 15098. Most pairs in this block are separated from the previous pair by three or
   * more, so two adjacent fields here do not imply that their structures are related.
   */
  UaNodeId UserTokenPolicy_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 305L);

  UaNodeId UserTokenPolicy_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 306L);

  UaNodeId ApplicationDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 309L);

  UaNodeId ApplicationDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 310L);

  UaNodeId EndpointDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 313L);

  UaNodeId EndpointDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 314L);

  /**
   * AnonymousIdentityToken has Xml 320 and Binary 321. The identity token fields that follow go
   * UserName 323/324 and X509 326/327, each pair three above the previous one. Their Json fields
   * are 15141, 15142 and 15143, consecutive, so the step between structures differs between
   * encodings.
   */
  UaNodeId AnonymousIdentityToken_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 320L);

  UaNodeId AnonymousIdentityToken_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 321L);

  UaNodeId UserNameIdentityToken_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 323L);

  UaNodeId UserNameIdentityToken_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 324L);

  UaNodeId X509IdentityToken_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 326L);

  UaNodeId X509IdentityToken_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 327L);

  UaNodeId EndpointConfiguration_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 332L);

  UaNodeId EndpointConfiguration_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 333L);

  UaNodeId BuildInfo_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 339L);

  UaNodeId BuildInfo_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 340L);

  UaNodeId SignedSoftwareCertificate_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 345L);

  UaNodeId SignedSoftwareCertificate_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 346L);

  /**
   * The attribute structures from 350 to 372 advance by exactly three per structure. Examples:
   * Node 350/351, Object 353/354, Variable 356/357, Method 359/360, and on to DataType 371/372.
   * Their Json values are 15151, 15152 and 15153 for the first three but 15157 for Method. So the
   * step of three is a pattern in the Xml and Binary literals only.
   */
  UaNodeId NodeAttributes_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 350L);

  UaNodeId NodeAttributes_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 351L);

  UaNodeId ObjectAttributes_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 353L);

  UaNodeId ObjectAttributes_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 354L);

  UaNodeId VariableAttributes_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 356L);

  UaNodeId VariableAttributes_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 357L);

  UaNodeId MethodAttributes_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 359L);

  UaNodeId MethodAttributes_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 360L);

  UaNodeId ObjectTypeAttributes_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 362L);

  UaNodeId ObjectTypeAttributes_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 363L);

  UaNodeId VariableTypeAttributes_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 365L);

  UaNodeId VariableTypeAttributes_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 366L);

  UaNodeId ReferenceTypeAttributes_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 368L);

  UaNodeId ReferenceTypeAttributes_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 369L);

  UaNodeId DataTypeAttributes_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 371L);

  UaNodeId DataTypeAttributes_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 372L);

  UaNodeId AddNodesItem_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 377L);

  UaNodeId AddNodesItem_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 378L);

  UaNodeId AddReferencesItem_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 380L);

  UaNodeId AddReferencesItem_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 381L);

  UaNodeId DeleteNodesItem_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 383L);

  UaNodeId DeleteNodesItem_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 384L);

  UaNodeId DeleteReferencesItem_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 386L);

  UaNodeId DeleteReferencesItem_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 387L);

  /**
   * RequestHeader has Xml 390 and Binary 391, and ResponseHeader follows at 393/394. Their Json
   * fields are 15088 and 15089, adjacent to each other but not in the same relation as the
   * Xml/Binary pairs. When adding or checking a header-related field, compare each literal against
   * its own name rather than against a neighbour.
   */
  UaNodeId RequestHeader_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 390L);

  UaNodeId RequestHeader_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 391L);

  UaNodeId ResponseHeader_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 393L);

  UaNodeId ResponseHeader_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 394L);

  /**
   * ServiceFault has Xml 396 and Binary 397, and Json 15090. The next field,
   * FindServersRequest_DefaultXml, jumps to 421. The ascending order of the table, not any fixed
   * step, is the only thing that decides where the next field goes.
   */
  UaNodeId ServiceFault_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 396L);

  UaNodeId ServiceFault_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 397L);

  /**
   * FindServersRequest and FindServersResponse use 421/422 and 424/425. Request and response of
   * one service differ by three, in both the Xml and the Binary fields. Their Json fields are
   * 15093 and 15094, differing by one. So a response id cannot be computed from a request id the
   * same way in all encodings.
   */
  UaNodeId FindServersRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 421L);

  UaNodeId FindServersRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 422L);

  UaNodeId FindServersResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 424L);

  UaNodeId FindServersResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 425L);

  UaNodeId GetEndpointsRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 427L);

  UaNodeId GetEndpointsRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 428L);

  UaNodeId GetEndpointsResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 430L);

  UaNodeId GetEndpointsResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 431L);

  UaNodeId RegisteredServer_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 433L);

  UaNodeId RegisteredServer_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 434L);

  UaNodeId RegisterServerRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 436L);

  UaNodeId RegisterServerRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 437L);

  UaNodeId RegisterServerResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 439L);

  UaNodeId RegisterServerResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 440L);

  UaNodeId ChannelSecurityToken_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 442L);

  UaNodeId ChannelSecurityToken_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 443L);

  /**
   * OpenSecureChannelRequest has Xml 445 and Binary 446, and the response has 448/449. The
   * matching Json values, 15132 and 15133, sit between ChannelSecurityToken's 15131 and
   * CloseSecureChannelRequest's 15134. That keeps the channel-related structures adjacent in the
   * Json group as they are in the lower block.
   */
  UaNodeId OpenSecureChannelRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 445L);

  UaNodeId OpenSecureChannelRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 446L);

  UaNodeId OpenSecureChannelResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 448L);

  UaNodeId OpenSecureChannelResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 449L);

  UaNodeId CloseSecureChannelRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 451L);

  UaNodeId CloseSecureChannelRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 452L);

  UaNodeId CloseSecureChannelResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 454L);

  UaNodeId CloseSecureChannelResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 455L);

  UaNodeId SignatureData_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 457L);

  UaNodeId SignatureData_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 458L);

  /**
   * CreateSessionRequest has Xml 460 and Binary 461, and the response has 463/464, the same
   * request-to-response step of three. In Json the two are 15138 and 15139. Keep request and
   * response fields paired by name when adding new ones, since their relative position is the same
   * in each group but their spacing is not.
   */
  UaNodeId CreateSessionRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 460L);

  UaNodeId CreateSessionRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 461L);

  UaNodeId CreateSessionResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 463L);

  UaNodeId CreateSessionResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 464L);

  UaNodeId ActivateSessionRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 466L);

  UaNodeId ActivateSessionRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 467L);

  UaNodeId ActivateSessionResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 469L);

  UaNodeId ActivateSessionResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 470L);

  UaNodeId CloseSessionRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 472L);

  UaNodeId CloseSessionRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 473L);

  UaNodeId CloseSessionResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 475L);

  UaNodeId CloseSessionResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 476L);

  UaNodeId CancelRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 478L);

  UaNodeId CancelRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 479L);

  UaNodeId CancelResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 481L);

  UaNodeId CancelResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 482L);

  UaNodeId AddNodesResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 484L);

  UaNodeId AddNodesResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 485L);

  UaNodeId AddNodesRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 487L);

  UaNodeId AddNodesRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 488L);

  UaNodeId AddNodesResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 490L);

  UaNodeId AddNodesResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 491L);

  /**
   * AddReferencesResponse has Xml 496 and Binary 497. The field just before it is AddNodesResponse
   * at 490/491, so the step from the previous pair here is six, not three. The lower block has no
   * uniform spacing between structures, only the Xml-then-Binary adjacency within one structure.
   */
  UaNodeId AddReferencesResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 496L);

  UaNodeId AddReferencesResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 497L);

  UaNodeId DeleteNodesRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 499L);

  UaNodeId DeleteNodesRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 500L);

  UaNodeId DeleteNodesResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 502L);

  UaNodeId DeleteNodesResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 503L);

  UaNodeId DeleteReferencesRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 505L);

  UaNodeId DeleteReferencesRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 506L);

  UaNodeId DeleteReferencesResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 508L);

  UaNodeId DeleteReferencesResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 509L);

  UaNodeId ViewDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 512L);

  UaNodeId ViewDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 513L);

  UaNodeId BrowseDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 515L);

  UaNodeId BrowseDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 516L);

  UaNodeId ReferenceDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 519L);

  UaNodeId ReferenceDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 520L);

  UaNodeId BrowseResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 523L);

  UaNodeId BrowseResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 524L);

  /**
   * BrowseRequest has Xml 526 and Binary 527, and BrowseResponse has 529/530. In the Json group
   * they are 15184 and 15185. BrowseNext follows at 532/533 and 535/536, and in Json at 15186 and
   * 15187. Each Json value is the previous one plus one, while the Xml/Binary pairs advance by
   * three.
   */
  UaNodeId BrowseRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 526L);

  UaNodeId BrowseRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 527L);

  UaNodeId BrowseResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 529L);

  UaNodeId BrowseResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 530L);

  UaNodeId BrowseNextRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 532L);

  UaNodeId BrowseNextRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 533L);

  UaNodeId BrowseNextResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 535L);

  UaNodeId BrowseNextResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 536L);

  UaNodeId RelativePathElement_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 538L);

  UaNodeId RelativePathElement_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 539L);

  UaNodeId RelativePath_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 541L);

  UaNodeId RelativePath_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 542L);

  UaNodeId BrowsePath_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 544L);

  UaNodeId BrowsePath_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 545L);

  UaNodeId BrowsePathTarget_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 547L);

  UaNodeId BrowsePathTarget_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 548L);

  UaNodeId BrowsePathResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 550L);

  UaNodeId BrowsePathResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 551L);

  /**
   * TranslateBrowsePathsToNodeIdsRequest keeps the full structure name before the encoding suffix,
   * as every field here does. The name format is Structure_DefaultEncoding, and the suffix is
   * always Xml, Binary or Json. Values 553/554 and the response's 556/557 follow the step of three
   * between request and response seen elsewhere in this block.
   */
  UaNodeId TranslateBrowsePathsToNodeIdsRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 553L);

  UaNodeId TranslateBrowsePathsToNodeIdsRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 554L);

  UaNodeId TranslateBrowsePathsToNodeIdsResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 556L);

  UaNodeId TranslateBrowsePathsToNodeIdsResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 557L);

  UaNodeId RegisterNodesRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 559L);

  UaNodeId RegisterNodesRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 560L);

  UaNodeId RegisterNodesResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 562L);

  UaNodeId RegisterNodesResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 563L);

  UaNodeId UnregisterNodesRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 565L);

  UaNodeId UnregisterNodesRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 566L);

  UaNodeId UnregisterNodesResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 568L);

  UaNodeId UnregisterNodesResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 569L);

  UaNodeId QueryDataDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 571L);

  UaNodeId QueryDataDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 572L);

  UaNodeId NodeTypeDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 574L);

  UaNodeId NodeTypeDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 575L);

  UaNodeId QueryDataSet_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 578L);

  UaNodeId QueryDataSet_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 579L);

  UaNodeId NodeReference_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 581L);

  UaNodeId NodeReference_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 582L);

  UaNodeId ContentFilterElement_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 584L);

  UaNodeId ContentFilterElement_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 585L);

  UaNodeId ContentFilter_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 587L);

  UaNodeId ContentFilter_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 588L);

  UaNodeId ElementOperand_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 593L);

  UaNodeId ElementOperand_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 594L);

  UaNodeId LiteralOperand_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 596L);

  UaNodeId LiteralOperand_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 597L);

  UaNodeId AttributeOperand_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 599L);

  UaNodeId AttributeOperand_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 600L);

  UaNodeId SimpleAttributeOperand_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 602L);

  UaNodeId SimpleAttributeOperand_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 603L);

  UaNodeId ContentFilterElementResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 605L);

  UaNodeId ContentFilterElementResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 606L);

  UaNodeId ContentFilterResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 608L);

  UaNodeId ContentFilterResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 609L);

  UaNodeId ParsingResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 611L);

  UaNodeId ParsingResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 612L);

  UaNodeId QueryFirstRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 614L);

  UaNodeId QueryFirstRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 615L);

  UaNodeId QueryFirstResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 617L);

  UaNodeId QueryFirstResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 618L);

  UaNodeId QueryNextRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 620L);

  UaNodeId QueryNextRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 621L);

  UaNodeId QueryNextResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 623L);

  UaNodeId QueryNextResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 624L);

  /**
   * ReadValueId, ReadRequest and ReadResponse take 627/628, 630/631 and 633/634, each structure
   * three above the previous one. Their Json values are 15256, 15257 and 15258. This is another
   * case where the same three structures sit three apart in the lower block but one apart in the
   * Json group.
   */
  UaNodeId ReadValueId_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 627L);

  UaNodeId ReadValueId_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 628L);

  UaNodeId ReadRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 630L);

  UaNodeId ReadRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 631L);

  UaNodeId ReadResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 633L);

  UaNodeId ReadResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 634L);

  UaNodeId HistoryReadValueId_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 636L);

  UaNodeId HistoryReadValueId_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 637L);

  UaNodeId HistoryReadResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 639L);

  UaNodeId HistoryReadResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 640L);

  UaNodeId ReadEventDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 645L);

  UaNodeId ReadEventDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 646L);

  UaNodeId ReadRawModifiedDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 648L);

  UaNodeId ReadRawModifiedDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 649L);

  UaNodeId ReadProcessedDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 651L);

  UaNodeId ReadProcessedDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 652L);

  UaNodeId ReadAtTimeDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 654L);

  UaNodeId ReadAtTimeDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 655L);

  UaNodeId HistoryData_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 657L);

  UaNodeId HistoryData_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 658L);

  UaNodeId HistoryEvent_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 660L);

  UaNodeId HistoryEvent_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 661L);

  UaNodeId HistoryReadRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 663L);

  UaNodeId HistoryReadRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 664L);

  UaNodeId HistoryReadResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 666L);

  UaNodeId HistoryReadResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 667L);

  /**
   * WriteValue has Xml 669 and Binary 670, and WriteRequest and WriteResponse follow at 672/673
   * and 675/676. The next field, UpdateDataDetails, starts at 681, so gaps between neighbouring
   * structures range from three to more than twenty in this block. Only the ascending order is
   * kept everywhere.
   */
  UaNodeId WriteValue_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 669L);

  UaNodeId WriteValue_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 670L);

  UaNodeId WriteRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 672L);

  UaNodeId WriteRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 673L);

  UaNodeId WriteResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 675L);

  UaNodeId WriteResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 676L);

  UaNodeId UpdateDataDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 681L);

  UaNodeId UpdateDataDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 682L);

  UaNodeId UpdateEventDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 684L);

  UaNodeId UpdateEventDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 685L);

  UaNodeId DeleteRawModifiedDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 687L);

  UaNodeId DeleteRawModifiedDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 688L);

  UaNodeId DeleteAtTimeDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 690L);

  UaNodeId DeleteAtTimeDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 691L);

  UaNodeId DeleteEventDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 693L);

  UaNodeId DeleteEventDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 694L);

  UaNodeId HistoryUpdateResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 696L);

  UaNodeId HistoryUpdateResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 697L);

  UaNodeId HistoryUpdateRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 699L);

  UaNodeId HistoryUpdateRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 700L);

  UaNodeId HistoryUpdateResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 702L);

  UaNodeId HistoryUpdateResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 703L);

  /**
   * CallMethodRequest has Xml 705 and Binary 706, CallMethodResult 708/709, CallRequest 711/712
   * and CallResponse 714/715. In Json the four are 15289, 15290, 15291 and 15292. Their relative
   * order is the same in both groups, which helps when searching, but the literals themselves must
   * be copied one by one.
   */
  UaNodeId CallMethodRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 705L);

  UaNodeId CallMethodRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 706L);

  UaNodeId CallMethodResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 708L);

  UaNodeId CallMethodResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 709L);

  UaNodeId CallRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 711L);

  UaNodeId CallRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 712L);

  UaNodeId CallResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 714L);

  UaNodeId CallResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 715L);

  UaNodeId MonitoringFilter_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 720L);

  UaNodeId MonitoringFilter_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 721L);

  UaNodeId DataChangeFilter_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 723L);

  UaNodeId DataChangeFilter_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 724L);

  UaNodeId EventFilter_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 726L);

  UaNodeId EventFilter_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 727L);

  UaNodeId AggregateFilter_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 729L);

  UaNodeId AggregateFilter_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 730L);

  UaNodeId EventFilterResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 735L);

  UaNodeId EventFilterResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 736L);

  UaNodeId AggregateFilterResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 738L);

  UaNodeId AggregateFilterResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 739L);

  UaNodeId MonitoringParameters_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 741L);

  UaNodeId MonitoringParameters_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 742L);

  /**
   * MonitoredItemCreateRequest has Xml 744 and Binary 745, and the ids for creating, modifying and
   * deleting monitored items run up to DeleteMonitoredItemsResponse at 783/784. The matching Json
   * values go from 15321 to 15336, with gaps at 15330 and 15334 where no field here holds the
   * value.
   */
  UaNodeId MonitoredItemCreateRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 744L);

  UaNodeId MonitoredItemCreateRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 745L);

  UaNodeId MonitoredItemCreateResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 747L);

  UaNodeId MonitoredItemCreateResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 748L);

  UaNodeId CreateMonitoredItemsRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 750L);

  UaNodeId CreateMonitoredItemsRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 751L);

  UaNodeId CreateMonitoredItemsResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 753L);

  UaNodeId CreateMonitoredItemsResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 754L);

  UaNodeId MonitoredItemModifyRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 756L);

  UaNodeId MonitoredItemModifyRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 757L);

  UaNodeId MonitoredItemModifyResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 759L);

  UaNodeId MonitoredItemModifyResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 760L);

  UaNodeId ModifyMonitoredItemsRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 762L);

  UaNodeId ModifyMonitoredItemsRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 763L);

  UaNodeId ModifyMonitoredItemsResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 765L);

  UaNodeId ModifyMonitoredItemsResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 766L);

  UaNodeId SetMonitoringModeRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 768L);

  UaNodeId SetMonitoringModeRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 769L);

  UaNodeId SetMonitoringModeResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 771L);

  UaNodeId SetMonitoringModeResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 772L);

  UaNodeId SetTriggeringRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 774L);

  UaNodeId SetTriggeringRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 775L);

  UaNodeId SetTriggeringResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 777L);

  UaNodeId SetTriggeringResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 778L);

  UaNodeId DeleteMonitoredItemsRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 780L);

  UaNodeId DeleteMonitoredItemsRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 781L);

  UaNodeId DeleteMonitoredItemsResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 783L);

  UaNodeId DeleteMonitoredItemsResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 784L);

  /**
   * CreateSubscriptionRequest has Xml 786 and Binary 787, and its Json value is 15337. From here
   * to DeleteSubscriptionsRequest at 846/847, the subscription structures are in the same order in
   * both groups. The Json block ends at 15359 for DeleteSubscriptionsRequest_DefaultJson.
   */
  UaNodeId CreateSubscriptionRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 786L);

  UaNodeId CreateSubscriptionRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 787L);

  UaNodeId CreateSubscriptionResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 789L);

  UaNodeId CreateSubscriptionResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 790L);

  UaNodeId ModifySubscriptionRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 792L);

  UaNodeId ModifySubscriptionRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 793L);

  UaNodeId ModifySubscriptionResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 795L);

  UaNodeId ModifySubscriptionResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 796L);

  UaNodeId SetPublishingModeRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 798L);

  UaNodeId SetPublishingModeRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 799L);

  UaNodeId SetPublishingModeResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 801L);

  UaNodeId SetPublishingModeResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 802L);

  UaNodeId NotificationMessage_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 804L);

  UaNodeId NotificationMessage_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 805L);

  UaNodeId MonitoredItemNotification_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 807L);

  UaNodeId MonitoredItemNotification_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 808L);

  UaNodeId DataChangeNotification_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 810L);

  UaNodeId DataChangeNotification_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 811L);

  UaNodeId StatusChangeNotification_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 819L);

  UaNodeId StatusChangeNotification_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 820L);

  UaNodeId SubscriptionAcknowledgement_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 822L);

  UaNodeId SubscriptionAcknowledgement_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 823L);

  /**
   * PublishRequest has Xml 825 and Binary 826, and PublishResponse has 828/829. RepublishRequest
   * and RepublishResponse follow at 831/832 and 834/835. In Json the four are 15352, 15353, 15354
   * and 15355, consecutive, while the Xml/Binary pairs keep a spacing of three.
   */
  UaNodeId PublishRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 825L);

  UaNodeId PublishRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 826L);

  UaNodeId PublishResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 828L);

  UaNodeId PublishResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 829L);

  UaNodeId RepublishRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 831L);

  UaNodeId RepublishRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 832L);

  UaNodeId RepublishResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 834L);

  UaNodeId RepublishResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 835L);

  UaNodeId TransferResult_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 837L);

  UaNodeId TransferResult_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 838L);

  UaNodeId TransferSubscriptionsRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 840L);

  UaNodeId TransferSubscriptionsRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 841L);

  UaNodeId TransferSubscriptionsResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 843L);

  UaNodeId TransferSubscriptionsResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 844L);

  /**
   * DeleteSubscriptionsRequest has Xml 846 and Binary 847. The next field,
   * RedundantServerDataType_DefaultXml, jumps to 854. The diagnostics structures from 854 up to
   * 879 then return to the Xml-then-Binary pattern with one between each pair.
   */
  UaNodeId DeleteSubscriptionsRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 846L);

  UaNodeId DeleteSubscriptionsRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 847L);

  UaNodeId RedundantServerDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 854L);

  UaNodeId RedundantServerDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 855L);

  UaNodeId SamplingIntervalDiagnosticsDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 857L);

  UaNodeId SamplingIntervalDiagnosticsDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 858L);

  UaNodeId ServerDiagnosticsSummaryDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 860L);

  UaNodeId ServerDiagnosticsSummaryDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 861L);

  UaNodeId ServerStatusDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 863L);

  UaNodeId ServerStatusDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 864L);

  UaNodeId SessionDiagnosticsDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 866L);

  UaNodeId SessionDiagnosticsDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 867L);

  UaNodeId SessionSecurityDiagnosticsDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 869L);

  UaNodeId SessionSecurityDiagnosticsDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 870L);

  UaNodeId ServiceCounterDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 872L);

  UaNodeId ServiceCounterDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 873L);

  UaNodeId SubscriptionDiagnosticsDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 875L);

  UaNodeId SubscriptionDiagnosticsDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 876L);

  UaNodeId ModelChangeStructureDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 878L);

  UaNodeId ModelChangeStructureDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 879L);

  /**
   * Range has Xml 885 and Binary 886, and EUInformation follows at 888/889. Their Json values,
   * 15375 and 15376, are adjacent, again one apart against the three in the lower block.
   */
  UaNodeId Range_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 885L);

  UaNodeId Range_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 886L);

  UaNodeId EUInformation_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 888L);

  UaNodeId EUInformation_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 889L);

  UaNodeId Annotation_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 892L);

  UaNodeId Annotation_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 893L);

  UaNodeId ProgramDiagnosticDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 895L);

  UaNodeId ProgramDiagnosticDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 896L);

  UaNodeId SemanticChangeStructureDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 898L);

  UaNodeId SemanticChangeStructureDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 899L);

  UaNodeId EventNotificationList_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 915L);

  UaNodeId EventNotificationList_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 916L);

  UaNodeId EventFieldList_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 918L);

  UaNodeId EventFieldList_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 919L);

  UaNodeId HistoryEventFieldList_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 921L);

  UaNodeId HistoryEventFieldList_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 922L);

  UaNodeId IssuedIdentityToken_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 939L);

  UaNodeId IssuedIdentityToken_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 940L);

  UaNodeId AggregateConfiguration_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 949L);

  UaNodeId AggregateConfiguration_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 950L);

  /**
   * EnumValueType has Xml 7616 and Binary 8251, the first structure here whose Xml and Binary
   * values are not one apart: 8251 - 7616 = 635. Its Json value is 15082. Above this line the pair
   * rule Binary = Xml + 1 holds; from here on, each pair has to be read field by field.
   */
  UaNodeId EnumValueType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 7616L);

  UaNodeId EnumValueType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 8251L);

  /**
   * TimeZoneDataType has Xml 8913 and Binary 8917, four apart, and its Json value is 15086. Steps
   * of four between encodings recur later, for example TrustListDataType 12676/12680 and LogRecord
   * 19379/19383/19387, but not everywhere.
   */
  UaNodeId TimeZoneDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 8913L);

  UaNodeId TimeZoneDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 8917L);

  /**
   * From 11218 the Xml fields of two structures come first and their Binary fields follow.
   * ModificationInfo has Xml 11218 and Binary 11226. HistoryModifiedData has Xml 11219 and Binary
   * 11227. Each Binary value is its Xml value plus eight, so the two structures interleave rather
   * than sitting in one pair each. Ascending order is what puts ModificationInfo_DefaultBinary
   * after HistoryModifiedData_DefaultXml.
   */
  UaNodeId ModificationInfo_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11218L);

  UaNodeId HistoryModifiedData_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11219L);

  UaNodeId ModificationInfo_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11226L);

  UaNodeId HistoryModifiedData_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11227L);

  UaNodeId UpdateStructureDataDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11296L);

  UaNodeId UpdateStructureDataDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11300L);

  /**
   * EndpointUrlListDataType has Xml 11949 and Binary 11957, and NetworkGroupDataType has 11950 and
   * 11958. Both differ by eight and interleave the same way as the pair at 11218. The same step of
   * eight appears for AxisInformation and XVType at 12081/12089 and 12082/12090.
   */
  UaNodeId EndpointUrlListDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11949L);

  UaNodeId NetworkGroupDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11950L);

  UaNodeId EndpointUrlListDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11957L);

  UaNodeId NetworkGroupDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11958L);

  UaNodeId AxisInformation_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12081L);

  UaNodeId XVType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12082L);

  UaNodeId AxisInformation_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12089L);

  UaNodeId XVType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12090L);

  /**
   * ComplexNumberType has Xml 12173 and Binary 12181, and DoubleComplexNumberType has 12174 and
   * 12182, again eight apart. Their Json values are 15377 and 15378. These run after
   * EUInformation's 15376 rather than next to the Xml and Binary values.
   */
  UaNodeId ComplexNumberType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12173L);

  UaNodeId DoubleComplexNumberType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12174L);

  UaNodeId ComplexNumberType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12181L);

  UaNodeId DoubleComplexNumberType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12182L);

  /**
   * FindServersOnNetworkRequest has Xml 12196 and Binary 12208, a difference of twelve. The
   * response has 12197/12209 and RegisterServer2Response has 12200/12212, also twelve apart. So
   * three structures here share the step of twelve, while their Json values are 15096, 15097 and
   * 15130.
   */
  UaNodeId FindServersOnNetworkRequest_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12196L);

  UaNodeId FindServersOnNetworkResponse_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12197L);

  UaNodeId RegisterServer2Response_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12200L);

  UaNodeId FindServersOnNetworkRequest_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12208L);

  UaNodeId FindServersOnNetworkResponse_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12209L);

  UaNodeId RegisterServer2Response_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12212L);

  /**
   * TrustListDataType has Xml 12676, Binary 12680 and Json 15044. The Json value is far from the
   * other two and falls between IdentityMappingRuleType_DefaultJson at 15042 and
   * ConfigurationVersionDataType_DefaultJson at 15049.
   */
  UaNodeId TrustListDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12676L);

  UaNodeId TrustListDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12680L);

  /**
   * OptionSet has Xml 12757, Binary 12765 and Json 15084, so Binary is Xml plus eight.
   * MdnsDiscoveryConfiguration, next, has Xml 12893 and Binary 12901, also eight apart, and Json
   * 15106.
   */
  UaNodeId OptionSet_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12757L);

  UaNodeId OptionSet_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12765L);

  UaNodeId MdnsDiscoveryConfiguration_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12893L);

  UaNodeId MdnsDiscoveryConfiguration_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12901L);

  /**
   * PublishedVariableDataType has Xml 14319, Binary 14323 and Json 15060. The Binary value is four
   * above the Xml value, unlike the step of eight used by the structures just above.
   */
  UaNodeId PublishedVariableDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14319L);

  UaNodeId PublishedVariableDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14323L);

  /**
   * This Xml field for DataSetMetaDataType, 14794, belongs with the Binary field at 124 near the
   * top and the Json field at 15050. A search for this structure's encodings must span the whole
   * table because of the ascending order.
   */
  UaNodeId DataSetMetaDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14794L);

  UaNodeId FieldMetaData_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14795L);

  UaNodeId StructureDefinition_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14798L);

  UaNodeId StructureField_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14800L);

  UaNodeId EnumField_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14801L);

  UaNodeId KeyValuePair_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14802L);

  UaNodeId ConfigurationVersionDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14803L);

  UaNodeId FieldTargetDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14804L);

  /**
   * FieldMetaData has Xml 14795 and Binary 14839, a difference of 44. StructureField, EnumField,
   * KeyValuePair, ConfigurationVersionDataType and FieldTargetDataType follow the same step:
   * 14800/14844 through 14804/14848. StructureDefinition's Xml field at 14798 sits in the same Xml
   * run, but its Binary field is 122, so the step of 44 does not apply to it.
   */
  UaNodeId FieldMetaData_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14839L);

  UaNodeId StructureField_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14844L);

  UaNodeId EnumField_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14845L);

  UaNodeId KeyValuePair_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14846L);

  UaNodeId ConfigurationVersionDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14847L);

  UaNodeId FieldTargetDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14848L);

  /**
   * KeyValuePair_DefaultJson, at 15041, is the smallest Json value in the table. From here to
   * 15382 almost every field is a Json encoding, and Json values for structures first listed
   * hundreds of lines above appear here in this denser run.
   */
  UaNodeId KeyValuePair_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15041L);

  /**
   * IdentityMappingRuleType has Json 15042, Xml 15728 and Binary 15736, so its Json field is the
   * smallest of its three values. That is unlike most older structures, where Json is the largest.
   */
  UaNodeId IdentityMappingRuleType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15042L);

  UaNodeId TrustListDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15044L);

  UaNodeId ConfigurationVersionDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15049L);

  UaNodeId DataSetMetaDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15050L);

  UaNodeId FieldMetaData_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15051L);

  UaNodeId StructureDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15058L);

  UaNodeId EnumDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15059L);

  UaNodeId PublishedVariableDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15060L);

  UaNodeId FieldTargetDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15061L);

  UaNodeId RolePermissionType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15062L);

  UaNodeId StructureField_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15065L);

  UaNodeId StructureDefinition_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15066L);

  UaNodeId Argument_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15081L);

  UaNodeId EnumValueType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15082L);

  UaNodeId EnumField_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15083L);

  UaNodeId OptionSet_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15084L);

  UaNodeId TimeZoneDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15086L);

  UaNodeId ApplicationDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15087L);

  /**
   * RequestHeader_DefaultJson is 15088, against Xml 390 and Binary 391. From
   * ApplicationDescription at 15087 to ResponseHeader at 15089 the Json group follows the order of
   * the lower block for these structures. Do not rely on that order when looking up a value; read
   * the literal.
   */
  UaNodeId RequestHeader_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15088L);

  UaNodeId ResponseHeader_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15089L);

  UaNodeId ServiceFault_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15090L);

  UaNodeId SessionlessInvokeRequestType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15091L);

  UaNodeId SessionlessInvokeResponseType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15092L);

  UaNodeId FindServersRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15093L);

  UaNodeId FindServersResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15094L);

  UaNodeId FindServersOnNetworkRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15096L);

  UaNodeId FindServersOnNetworkResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15097L);

  UaNodeId UserTokenPolicy_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15098L);

  UaNodeId EndpointDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15099L);

  UaNodeId GetEndpointsRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15100L);

  UaNodeId GetEndpointsResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15101L);

  UaNodeId RegisteredServer_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15102L);

  UaNodeId RegisterServerRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15103L);

  UaNodeId RegisterServerResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15104L);

  UaNodeId MdnsDiscoveryConfiguration_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15106L);

  UaNodeId RegisterServer2Response_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15130L);

  UaNodeId ChannelSecurityToken_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15131L);

  UaNodeId OpenSecureChannelRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15132L);

  UaNodeId OpenSecureChannelResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15133L);

  UaNodeId CloseSecureChannelRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15134L);

  UaNodeId CloseSecureChannelResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15135L);

  UaNodeId SignedSoftwareCertificate_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15136L);

  UaNodeId SignatureData_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15137L);

  UaNodeId CreateSessionRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15138L);

  UaNodeId CreateSessionResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15139L);

  UaNodeId AnonymousIdentityToken_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15141L);

  UaNodeId UserNameIdentityToken_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15142L);

  UaNodeId X509IdentityToken_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15143L);

  UaNodeId IssuedIdentityToken_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15144L);

  UaNodeId ActivateSessionRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15145L);

  UaNodeId ActivateSessionResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15146L);

  UaNodeId CloseSessionRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15147L);

  UaNodeId CloseSessionResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15148L);

  UaNodeId CancelRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15149L);

  UaNodeId CancelResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15150L);

  UaNodeId NodeAttributes_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15151L);

  UaNodeId ObjectAttributes_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15152L);

  UaNodeId VariableAttributes_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15153L);

  UaNodeId MethodAttributes_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15157L);

  UaNodeId ObjectTypeAttributes_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15158L);

  UaNodeId VariableTypeAttributes_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15159L);

  UaNodeId ReferenceTypeAttributes_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15160L);

  UaNodeId DataTypeAttributes_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15161L);

  UaNodeId GenericAttributeValue_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15163L);

  UaNodeId GenericAttributes_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15164L);

  UaNodeId AddNodesItem_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15165L);

  UaNodeId AddNodesResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15166L);

  UaNodeId AddNodesRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15167L);

  UaNodeId AddNodesResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15168L);

  UaNodeId AddReferencesItem_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15169L);

  UaNodeId AddReferencesResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15171L);

  UaNodeId DeleteNodesItem_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15172L);

  UaNodeId DeleteNodesRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15173L);

  UaNodeId DeleteNodesResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15174L);

  UaNodeId DeleteReferencesItem_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15175L);

  UaNodeId DeleteReferencesRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15176L);

  UaNodeId DeleteReferencesResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15177L);

  UaNodeId ViewDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15179L);

  UaNodeId BrowseDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15180L);

  UaNodeId ReferenceDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15182L);

  UaNodeId BrowseResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15183L);

  UaNodeId BrowseRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15184L);

  UaNodeId BrowseResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15185L);

  UaNodeId BrowseNextRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15186L);

  UaNodeId BrowseNextResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15187L);

  UaNodeId RelativePathElement_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15188L);

  UaNodeId RelativePath_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15189L);

  UaNodeId BrowsePath_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15190L);

  UaNodeId BrowsePathTarget_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15191L);

  UaNodeId BrowsePathResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15192L);

  UaNodeId TranslateBrowsePathsToNodeIdsRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15193L);

  UaNodeId TranslateBrowsePathsToNodeIdsResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15194L);

  UaNodeId RegisterNodesRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15195L);

  UaNodeId RegisterNodesResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15196L);

  UaNodeId UnregisterNodesRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15197L);

  UaNodeId UnregisterNodesResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15198L);

  UaNodeId EndpointConfiguration_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15199L);

  UaNodeId QueryDataDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15200L);

  UaNodeId NodeTypeDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15201L);

  UaNodeId QueryDataSet_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15202L);

  UaNodeId NodeReference_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15203L);

  UaNodeId ContentFilterElement_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15204L);

  UaNodeId ContentFilter_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15205L);

  UaNodeId ElementOperand_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15207L);

  UaNodeId LiteralOperand_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15208L);

  UaNodeId AttributeOperand_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15209L);

  UaNodeId SimpleAttributeOperand_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15210L);

  UaNodeId ContentFilterElementResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15211L);

  /**
   * ContentFilterResult_DefaultJson jumps to 15228 from ContentFilterElementResult's 15211, a gap
   * of 17. The next Json values, ParsingResult at 15236 and QueryFirstRequest at 15244, are eight
   * apart. Spacing in the Json group is as irregular as in the lower block.
   */
  UaNodeId ContentFilterResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15228L);

  UaNodeId ParsingResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15236L);

  UaNodeId QueryFirstRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15244L);

  UaNodeId QueryFirstResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15252L);

  UaNodeId QueryNextRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15254L);

  UaNodeId QueryNextResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15255L);

  UaNodeId ReadValueId_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15256L);

  UaNodeId ReadRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15257L);

  UaNodeId ReadResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15258L);

  UaNodeId HistoryReadValueId_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15259L);

  UaNodeId HistoryReadResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15260L);

  UaNodeId ReadEventDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15262L);

  UaNodeId ReadRawModifiedDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15263L);

  UaNodeId ReadProcessedDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15264L);

  UaNodeId ReadAtTimeDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15269L);

  UaNodeId HistoryData_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15270L);

  UaNodeId ModificationInfo_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15271L);

  UaNodeId HistoryModifiedData_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15272L);

  UaNodeId HistoryEvent_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15273L);

  UaNodeId HistoryReadRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15274L);

  UaNodeId HistoryReadResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15275L);

  UaNodeId WriteValue_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15276L);

  UaNodeId WriteRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15277L);

  UaNodeId WriteResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15278L);

  UaNodeId UpdateDataDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15280L);

  UaNodeId UpdateStructureDataDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15281L);

  UaNodeId UpdateEventDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15282L);

  UaNodeId DeleteRawModifiedDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15283L);

  UaNodeId DeleteAtTimeDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15284L);

  UaNodeId DeleteEventDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15285L);

  UaNodeId HistoryUpdateResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15286L);

  UaNodeId HistoryUpdateRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15287L);

  UaNodeId HistoryUpdateResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15288L);

  UaNodeId CallMethodRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15289L);

  UaNodeId CallMethodResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15290L);

  UaNodeId CallRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15291L);

  UaNodeId CallResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15292L);

  UaNodeId MonitoringFilter_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15293L);

  UaNodeId DataChangeFilter_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15294L);

  UaNodeId EventFilter_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15295L);

  UaNodeId AggregateConfiguration_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15304L);

  UaNodeId AggregateFilter_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15312L);

  UaNodeId EventFilterResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15314L);

  UaNodeId AggregateFilterResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15315L);

  UaNodeId MonitoringParameters_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15320L);

  UaNodeId MonitoredItemCreateRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15321L);

  UaNodeId MonitoredItemCreateResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15322L);

  UaNodeId CreateMonitoredItemsRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15323L);

  UaNodeId CreateMonitoredItemsResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15324L);

  UaNodeId MonitoredItemModifyRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15325L);

  UaNodeId MonitoredItemModifyResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15326L);

  UaNodeId ModifyMonitoredItemsRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15327L);

  UaNodeId ModifyMonitoredItemsResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15328L);

  UaNodeId SetMonitoringModeRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15329L);

  UaNodeId SetMonitoringModeResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15331L);

  UaNodeId SetTriggeringRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15332L);

  UaNodeId SetTriggeringResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15333L);

  UaNodeId DeleteMonitoredItemsRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15335L);

  UaNodeId DeleteMonitoredItemsResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15336L);

  UaNodeId CreateSubscriptionRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15337L);

  UaNodeId CreateSubscriptionResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15338L);

  UaNodeId ModifySubscriptionRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15339L);

  UaNodeId ModifySubscriptionResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15340L);

  UaNodeId SetPublishingModeRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15341L);

  UaNodeId SetPublishingModeResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15342L);

  UaNodeId NotificationMessage_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15343L);

  UaNodeId DataChangeNotification_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15345L);

  UaNodeId MonitoredItemNotification_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15346L);

  UaNodeId EventNotificationList_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15347L);

  UaNodeId EventFieldList_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15348L);

  UaNodeId HistoryEventFieldList_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15349L);

  UaNodeId StatusChangeNotification_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15350L);

  UaNodeId SubscriptionAcknowledgement_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15351L);

  UaNodeId PublishRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15352L);

  UaNodeId PublishResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15353L);

  UaNodeId RepublishRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15354L);

  UaNodeId RepublishResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15355L);

  UaNodeId TransferResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15356L);

  UaNodeId TransferSubscriptionsRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15357L);

  UaNodeId TransferSubscriptionsResponse_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15358L);

  UaNodeId DeleteSubscriptionsRequest_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15359L);

  /**
   * BuildInfo_DefaultJson is 15361, against Xml 339 and Binary 340. From here to
   * Annotation_DefaultJson at 15382 each Json value is one above the previous, a run of twenty-two
   * fields with no gap.
   */
  UaNodeId BuildInfo_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15361L);

  UaNodeId RedundantServerDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15362L);

  UaNodeId EndpointUrlListDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15363L);

  UaNodeId NetworkGroupDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15364L);

  UaNodeId SamplingIntervalDiagnosticsDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15365L);

  UaNodeId ServerDiagnosticsSummaryDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15366L);

  UaNodeId ServerStatusDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15367L);

  UaNodeId SessionDiagnosticsDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15368L);

  UaNodeId SessionSecurityDiagnosticsDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15369L);

  UaNodeId ServiceCounterDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15370L);

  UaNodeId StatusResult_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15371L);

  UaNodeId SubscriptionDiagnosticsDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15372L);

  UaNodeId ModelChangeStructureDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15373L);

  UaNodeId SemanticChangeStructureDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15374L);

  UaNodeId Range_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15375L);

  UaNodeId EUInformation_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15376L);

  UaNodeId ComplexNumberType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15377L);

  UaNodeId DoubleComplexNumberType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15378L);

  UaNodeId AxisInformation_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15379L);

  UaNodeId XVType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15380L);

  UaNodeId ProgramDiagnosticDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15381L);

  UaNodeId Annotation_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15382L);

  /**
   * SimpleTypeDescription has Binary 15421, Xml 15529 and Json 15700. Here Binary comes first and
   * Xml and Json follow at 108 and 279 above it. In the lower block Xml preceded Binary, so the
   * relative order of encodings flips in this part of the table.
   */
  UaNodeId SimpleTypeDescription_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15421L);

  UaNodeId UABinaryFileDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15422L);

  UaNodeId BrokerConnectionTransportDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15479L);

  UaNodeId SimpleTypeDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15529L);

  UaNodeId UABinaryFileDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15531L);

  UaNodeId BrokerConnectionTransportDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15579L);

  UaNodeId StructureDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15589L);

  UaNodeId EnumDescription_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15590L);

  /**
   * EndpointType has Binary 15671, Xml 15949 and Json 16150. PublishedDataSetDataType has 15677,
   * 15951 and 16152. The steps between encodings differ from one structure to the next, so the
   * three fields of each must be matched by name.
   */
  UaNodeId EndpointType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15671L);

  UaNodeId PublishedDataSetDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15677L);

  UaNodeId PublishedDataItemsDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15679L);

  UaNodeId PublishedEventsDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15681L);

  UaNodeId DataSetWriterDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15682L);

  UaNodeId PubSubConnectionDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15694L);

  UaNodeId SimpleTypeDescription_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15700L);

  UaNodeId DataSetReaderDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15703L);

  UaNodeId TargetVariablesDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15712L);

  UaNodeId SubscribedDataSetMirrorDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15713L);

  UaNodeId UABinaryFileDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15714L);

  UaNodeId UadpWriterGroupMessageDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15715L);

  UaNodeId UadpDataSetWriterMessageDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15717L);

  UaNodeId UadpDataSetReaderMessageDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15718L);

  UaNodeId JsonWriterGroupMessageDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15719L);

  UaNodeId JsonDataSetWriterMessageDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15724L);

  UaNodeId JsonDataSetReaderMessageDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15725L);

  UaNodeId BrokerConnectionTransportDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15726L);

  UaNodeId BrokerWriterGroupTransportDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15727L);

  /**
   * IdentityMappingRuleType_DefaultXml, at 15728, sits between Binary fields of other structures:
   * BrokerWriterGroupTransportDataType_DefaultBinary at 15727 and
   * BrokerDataSetWriterTransportDataType_DefaultBinary at 15729. Ascending order interleaves the
   * encodings freely, so a field's neighbours say nothing about its encoding.
   */
  UaNodeId IdentityMappingRuleType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15728L);

  UaNodeId BrokerDataSetWriterTransportDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15729L);

  UaNodeId BrokerDataSetReaderTransportDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15733L);

  UaNodeId IdentityMappingRuleType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15736L);

  /**
   * SessionlessInvokeRequestType has Xml 15902 and Binary 15903, one apart with Xml first, as in
   * the lower block, while its Json value is 15091. SessionlessInvokeResponseType follows the same
   * shape with 21000 and 21001 and Json 15092. So the two structures' Json values sit together,
   * but their Xml/Binary pairs are more than five thousand apart.
   */
  UaNodeId SessionlessInvokeRequestType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15902L);

  UaNodeId SessionlessInvokeRequestType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15903L);

  UaNodeId EndpointType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15949L);

  UaNodeId PublishedDataSetDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15951L);

  UaNodeId PublishedDataItemsDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15953L);

  UaNodeId PublishedEventsDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15954L);

  UaNodeId DataSetWriterDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15955L);

  UaNodeId PubSubConnectionDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15992L);

  UaNodeId DataSetReaderDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16007L);

  UaNodeId TargetVariablesDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16011L);

  UaNodeId SubscribedDataSetMirrorDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16012L);

  UaNodeId UadpWriterGroupMessageDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16014L);

  UaNodeId UadpDataSetWriterMessageDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16015L);

  UaNodeId UadpDataSetReaderMessageDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16016L);

  UaNodeId JsonWriterGroupMessageDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16017L);

  UaNodeId JsonDataSetWriterMessageDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16018L);

  UaNodeId JsonDataSetReaderMessageDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16019L);

  UaNodeId BrokerWriterGroupTransportDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16021L);

  UaNodeId BrokerDataSetWriterTransportDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16022L);

  UaNodeId BrokerDataSetReaderTransportDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16023L);

  /**
   * RolePermissionType_DefaultXml is 16126, the last of its three fields. The other two are Binary
   * 128 and Json 15062, so this structure spans the whole first half of the table.
   */
  UaNodeId RolePermissionType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16126L);

  UaNodeId EndpointType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16150L);

  UaNodeId PublishedDataSetDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16152L);

  UaNodeId PublishedDataItemsDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16154L);

  UaNodeId PublishedEventsDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16155L);

  UaNodeId DataSetWriterDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16156L);

  UaNodeId PubSubConnectionDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16281L);

  UaNodeId DataSetReaderDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16286L);

  UaNodeId TargetVariablesDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16310L);

  UaNodeId SubscribedDataSetMirrorDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16311L);

  UaNodeId UadpWriterGroupMessageDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16323L);

  UaNodeId UadpDataSetWriterMessageDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16391L);

  UaNodeId UadpDataSetReaderMessageDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16392L);

  UaNodeId JsonWriterGroupMessageDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16393L);

  UaNodeId JsonDataSetWriterMessageDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16394L);

  UaNodeId JsonDataSetReaderMessageDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16404L);

  UaNodeId BrokerWriterGroupTransportDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16524L);

  UaNodeId BrokerDataSetWriterTransportDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16525L);

  UaNodeId BrokerDataSetReaderTransportDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16526L);

  /**
   * CertificateGroupDataType has Binary 16540, Xml 16589 and Json 16634, steps of 49 then 45.
   * ConfigurationUpdateTargetType and ApplicationIdentityDataType keep the same steps.
   * EndpointDataType has 16544, 16593 and 16642, steps of 49 and 49, as do the three structures
   * after it. So even a run of related structures does not share one Json step.
   */
  UaNodeId CertificateGroupDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16540L);

  UaNodeId ConfigurationUpdateTargetType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16541L);

  UaNodeId ApplicationIdentityDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16543L);

  UaNodeId EndpointDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16544L);

  UaNodeId ServerEndpointDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16545L);

  UaNodeId SecuritySettingsDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16546L);

  UaNodeId UserTokenSettingsDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16547L);

  UaNodeId CertificateGroupDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16589L);

  UaNodeId ConfigurationUpdateTargetType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16590L);

  UaNodeId ApplicationIdentityDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16592L);

  UaNodeId EndpointDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16593L);

  UaNodeId ServerEndpointDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16594L);

  UaNodeId SecuritySettingsDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16595L);

  UaNodeId UserTokenSettingsDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16596L);

  UaNodeId CertificateGroupDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16634L);

  UaNodeId ConfigurationUpdateTargetType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16635L);

  UaNodeId ApplicationIdentityDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16637L);

  UaNodeId EndpointDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16642L);

  UaNodeId ServerEndpointDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16643L);

  UaNodeId SecuritySettingsDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16644L);

  UaNodeId UserTokenSettingsDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16645L);

  /**
   * DatagramConnectionTransportDataType has Binary 17468, Xml 17472 and Json 17476, steps of four.
   * AdditionalParametersType, next, has 17537, 17541 and 17547, steps of four then six.
   * EphemeralKeyType returns to 17549, 17553 and 17557.
   */
  UaNodeId DatagramConnectionTransportDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17468L);

  UaNodeId DatagramConnectionTransportDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17472L);

  UaNodeId DatagramConnectionTransportDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17476L);

  UaNodeId AdditionalParametersType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17537L);

  UaNodeId AdditionalParametersType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17541L);

  UaNodeId AdditionalParametersType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17547L);

  UaNodeId EphemeralKeyType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17549L);

  UaNodeId EphemeralKeyType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17553L);

  UaNodeId EphemeralKeyType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17557L);

  /**
   * GenericAttributeValue has Xml 17608 and Binary 17610, and GenericAttributes has 17609 and
   * 17611. The two structures interleave with Binary two above Xml. Their Json values, 15163 and
   * 15164, lie far below in the Json run.
   */
  UaNodeId GenericAttributeValue_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17608L);

  UaNodeId GenericAttributes_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17609L);

  UaNodeId GenericAttributeValue_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17610L);

  UaNodeId GenericAttributes_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17611L);

  /**
   * ActionTargetDataType, PublishedActionDataType and ActionMethodDataType take three consecutive
   * values in each encoding. They are Binary 18598 to 18600, Xml 18610 to 18612 and Json 18622 to
   * 18624. Each encoding group is twelve above the previous one, and the table lists all nine
   * fields as three runs of three.
   */
  UaNodeId ActionTargetDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18598L);

  UaNodeId PublishedActionDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18599L);

  UaNodeId ActionMethodDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18600L);

  UaNodeId ActionTargetDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18610L);

  UaNodeId PublishedActionDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18611L);

  UaNodeId ActionMethodDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18612L);

  UaNodeId ActionTargetDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18622L);

  UaNodeId PublishedActionDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18623L);

  UaNodeId ActionMethodDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18624L);

  /**
   * SortRuleElement has Binary 18650, Xml 18652 and Json 18654. ReadEventDetailsSorted takes the
   * odd values between them: 18651, 18653 and 18655. In ascending order the six fields alternate
   * between the two structures, so each field's name, not its position, tells which structure it
   * belongs to.
   */
  UaNodeId SortRuleElement_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18650L);

  UaNodeId ReadEventDetailsSorted_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18651L);

  UaNodeId SortRuleElement_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18652L);

  UaNodeId ReadEventDetailsSorted_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18653L);

  UaNodeId SortRuleElement_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18654L);

  UaNodeId ReadEventDetailsSorted_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18655L);

  UaNodeId PublishedActionMethodDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18795L);

  /**
   * RationalNumber has Binary 18815, Xml 18851 and Json 19064, steps of 36 and 213. The
   * three-dimensional structures after it, ThreeDVector at 18817, 18853 and 19066 onward, advance
   * by two per structure within each encoding.
   */
  UaNodeId RationalNumber_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18815L);

  UaNodeId ThreeDVector_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18817L);

  UaNodeId ThreeDCartesianCoordinates_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18819L);

  UaNodeId ThreeDOrientation_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18821L);

  UaNodeId ThreeDFrame_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18823L);

  UaNodeId RationalNumber_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18851L);

  UaNodeId ThreeDVector_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18853L);

  UaNodeId ThreeDCartesianCoordinates_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18855L);

  UaNodeId ThreeDOrientation_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18857L);

  UaNodeId ThreeDFrame_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18859L);

  UaNodeId DtlsPubSubConnectionDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18930L);

  UaNodeId PublishedActionMethodDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18937L);

  UaNodeId DtlsPubSubConnectionDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18938L);

  UaNodeId PublishedActionMethodDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18945L);

  UaNodeId DtlsPubSubConnectionDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18946L);

  UaNodeId RationalNumber_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19064L);

  UaNodeId ThreeDVector_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19066L);

  UaNodeId ThreeDCartesianCoordinates_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19068L);

  UaNodeId ThreeDOrientation_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19070L);

  UaNodeId ThreeDFrame_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19072L);

  /**
   * LldpManagementAddressTxPortType has Binary 19079, Xml 19100 and Json 19299.
   * LldpManagementAddressType and LldpTlvType are one and two above in each group. The step
   * between Binary and Xml is 21 and between Xml and Json is 199 for all three.
   */
  UaNodeId LldpManagementAddressTxPortType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19079L);

  UaNodeId LldpManagementAddressType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19080L);

  UaNodeId LldpTlvType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19081L);

  UaNodeId LldpManagementAddressTxPortType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19100L);

  UaNodeId LldpManagementAddressType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19101L);

  UaNodeId LldpTlvType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19102L);

  UaNodeId LldpManagementAddressTxPortType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19299L);

  UaNodeId LldpManagementAddressType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19300L);

  UaNodeId LldpTlvType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19301L);

  /**
   * LogRecord has Binary 19379, Xml 19383 and Json 19387, steps of four. LogRecordsDataType,
   * SpanContextDataType, TraceContextDataType and NameValuePair follow at 19753 to 19756 for
   * Binary, 19773 to 19776 for Xml and 19803 to 19806 for Json, steps of 20 then 30.
   */
  UaNodeId LogRecord_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19379L);

  UaNodeId LogRecord_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19383L);

  UaNodeId LogRecord_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19387L);

  UaNodeId LogRecordsDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19753L);

  UaNodeId SpanContextDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19754L);

  UaNodeId TraceContextDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19755L);

  UaNodeId NameValuePair_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19756L);

  UaNodeId LogRecordsDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19773L);

  UaNodeId SpanContextDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19774L);

  UaNodeId TraceContextDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19775L);

  UaNodeId NameValuePair_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19776L);

  UaNodeId LogRecordsDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19803L);

  UaNodeId SpanContextDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19804L);

  UaNodeId TraceContextDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19805L);

  UaNodeId NameValuePair_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19806L);

  UaNodeId SessionlessInvokeResponseType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21000L);

  UaNodeId SessionlessInvokeResponseType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21001L);

  /**
   * WriterGroupDataType has Binary 21150, Xml 21174 and Json 21198, steps of 24.
   * NetworkAddressUrlDataType, ReaderGroupDataType, PubSubConfigurationDataType and
   * DatagramWriterGroupTransportDataType share the same steps. In each encoding their values run
   * 21152 to 21155, 21176 to 21179 and 21200 to 21203.
   */
  UaNodeId WriterGroupDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21150L);

  UaNodeId NetworkAddressUrlDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21152L);

  UaNodeId ReaderGroupDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21153L);

  UaNodeId PubSubConfigurationDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21154L);

  UaNodeId DatagramWriterGroupTransportDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21155L);

  UaNodeId WriterGroupDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21174L);

  UaNodeId NetworkAddressUrlDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21176L);

  UaNodeId ReaderGroupDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21177L);

  UaNodeId PubSubConfigurationDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21178L);

  UaNodeId DatagramWriterGroupTransportDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21179L);

  UaNodeId WriterGroupDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21198L);

  UaNodeId NetworkAddressUrlDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21200L);

  UaNodeId ReaderGroupDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21201L);

  UaNodeId PubSubConfigurationDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21202L);

  UaNodeId DatagramWriterGroupTransportDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21203L);

  /**
   * AliasNameDataType has Binary 23499, Xml 23505 and Json 23511, steps of six.
   * ReadAnnotationDataDetails is one above in each encoding. CurrencyUnitType breaks the pattern
   * with 23507, 23520 and 23528, steps of 13 and 8, and its Binary field falls between the Xml and
   * Json fields of the first two.
   */
  UaNodeId AliasNameDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23499L);

  UaNodeId ReadAnnotationDataDetails_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23500L);

  UaNodeId AliasNameDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23505L);

  UaNodeId ReadAnnotationDataDetails_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23506L);

  UaNodeId CurrencyUnitType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23507L);

  UaNodeId AliasNameDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23511L);

  UaNodeId ReadAnnotationDataDetails_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23512L);

  UaNodeId CurrencyUnitType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23520L);

  UaNodeId CurrencyUnitType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23528L);

  /**
   * ServiceCertificateDataType has Binary 23725, Xml 23735 and Json 23739, steps of 10 and 4.
   * ApplicationConfigurationDataType, just below, has 23754, 23762 and 23776, steps of 8 and 14.
   * No step between encodings can be assumed for structures in this range.
   */
  UaNodeId ServiceCertificateDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23725L);

  UaNodeId ServiceCertificateDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23735L);

  UaNodeId ServiceCertificateDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23739L);

  UaNodeId ApplicationConfigurationDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23754L);

  UaNodeId AuthorizationServiceConfigurationDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23755L);

  UaNodeId ApplicationConfigurationDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23762L);

  UaNodeId AuthorizationServiceConfigurationDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23763L);

  UaNodeId ApplicationConfigurationDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23776L);

  UaNodeId AuthorizationServiceConfigurationDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23777L);

  /**
   * StandaloneSubscribedDataSetDataType has Binary 23852, Xml 23920 and Json 23988, steps of 68.
   * TransmitQosPriorityDataType has 23857, 23925 and 23993, the same steps, five above in each
   * encoding. Their six fields therefore alternate by structure in ascending order.
   */
  UaNodeId StandaloneSubscribedDataSetDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23852L);

  UaNodeId TransmitQosPriorityDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23857L);

  UaNodeId StandaloneSubscribedDataSetDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23920L);

  UaNodeId TransmitQosPriorityDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23925L);

  UaNodeId StandaloneSubscribedDataSetDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23988L);

  UaNodeId TransmitQosPriorityDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23993L);

  /**
   * ProgramDiagnostic2DataType has Binary 24034, Xml 24038 and Json 24042, steps of four.
   * UnsignedRationalNumber, next, uses steps of twelve: 24110, 24122 and 24134.
   * UserManagementDataType returns to four: 24292, 24296 and 24300.
   */
  UaNodeId ProgramDiagnostic2DataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24034L);

  UaNodeId ProgramDiagnostic2DataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24038L);

  UaNodeId ProgramDiagnostic2DataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24042L);

  UaNodeId UnsignedRationalNumber_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24110L);

  UaNodeId UnsignedRationalNumber_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24122L);

  UaNodeId UnsignedRationalNumber_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24134L);

  UaNodeId UserManagementDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24292L);

  UaNodeId UserManagementDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24296L);

  UaNodeId UserManagementDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24300L);

  /**
   * PriorityMappingEntryType has Binary 25239, Xml 25243 and Json 25247, steps of four.
   * PubSubConfigurationRefDataType and PubSubConfigurationValueDataType follow with steps of
   * sixteen: 25531 and 25532 for Binary, 25547 and 25548 for Xml, and 25563 and 25564 for Json.
   */
  UaNodeId PriorityMappingEntryType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25239L);

  UaNodeId PriorityMappingEntryType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25243L);

  UaNodeId PriorityMappingEntryType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25247L);

  UaNodeId PubSubConfigurationRefDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25531L);

  UaNodeId PubSubConfigurationValueDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25532L);

  UaNodeId PubSubConfigurationRefDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25547L);

  UaNodeId PubSubConfigurationValueDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25548L);

  UaNodeId PubSubConfigurationRefDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25563L);

  UaNodeId PubSubConfigurationValueDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25564L);

  /**
   * BitFieldDefinition has Binary 32422, Xml 32426 and Json 32430, steps of four. The jump from
   * the previous field's 25564 to 32422 is the largest gap between neighbouring fields in the
   * table, but ascending order is kept across it.
   */
  UaNodeId BitFieldDefinition_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32422L);

  UaNodeId BitFieldDefinition_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32426L);

  UaNodeId BitFieldDefinition_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32430L);

  /**
   * AnnotationDataType has Binary 32560, Xml 32572 and Json 32584, steps of twelve.
   * QuantityDimension is two above in each encoding, at 32562, 32574 and 32586, so the six fields
   * alternate by structure.
   */
  UaNodeId AnnotationDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32560L);

  UaNodeId QuantityDimension_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32562L);

  UaNodeId AnnotationDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32572L);

  UaNodeId QuantityDimension_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32574L);

  UaNodeId AnnotationDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32584L);

  UaNodeId QuantityDimension_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32586L);

  /**
   * ReferenceListEntryDataType has Binary 32662, Xml 32670 and Json 32678, steps of eight. Its
   * Json field is the last and largest value in the table. A new field with a larger value belongs
   * after it to keep the strictly ascending order, and a smaller one belongs at its sorted
   * position.
   */
  UaNodeId ReferenceListEntryDataType_DefaultBinary = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32662L);

  UaNodeId ReferenceListEntryDataType_DefaultXml = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32670L);

  UaNodeId ReferenceListEntryDataType_DefaultJson = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32678L);
}
