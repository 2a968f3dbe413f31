package snapchat.ads.request.schema.nano;

import unnamed.Message2;

/**
 * The Petra demand's signals of an ad request, as the request schema's message names them. No
 * code reads its own fields, so mergeFrom keeps them all as unknown fields and writeTo puts them
 * back as read.
 */
public final class PetraSDKSignals extends Message2<PetraSDKSignals> {
}
