// Stand-in for the Mintegral SDK's CampaignEx: only its type is used.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
}
