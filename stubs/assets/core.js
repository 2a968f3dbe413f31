// Stand-in for the core script that the ad server serves (not in the first commit): the classes
// the native side drives (app.initialization, app.placement, app.consent). They ask the ad server
// at the host they are given and answer through the objects the native side registers.
var HYPRBaseUrl = "";

function HYPRPost(path, body, done, fail) {
  var xhr = new XMLHttpRequest();
  xhr.open("POST", HYPRBaseUrl + path);
  xhr.setRequestHeader("Content-Type", "application/json");
  xhr.onload = function () {
    if (xhr.status == 200) done(JSON.parse(xhr.responseText));
    else fail("HTTP " + xhr.status);
  };
  xhr.onerror = function () { fail("network error"); };
  xhr.send(JSON.stringify(body));
}

class InitializationController {
  constructor(host) {
    HYPRBaseUrl = "http://" + host;
    this.skipUpdate = false;
  }

  initialize(params) {
    this.params = params;
    HYPRPost("/initialize", params, (r) => {
      if (r.enable_all_logs !== undefined) HYPRInitListener.setEnableAllLogs(!!r.enable_all_logs);
      if (r.completion_endpoint) HYPRInitListener.setCompletionEndpoint(r.completion_endpoint);
      if (r.duration_update_endpoint) HYPRInitListener.setDurationUpdateEndpoint(r.duration_update_endpoint);
      if (r.sharing_endpoint) HYPRInitListener.setSharingEndpoint(r.sharing_endpoint);
      if (r.om_sdk_url) HYPRInitListener.initializeOMSDK(r.om_sdk_url, r.om_partner_name, r.om_api_version);
      if (r.core_js_url && !this.skipUpdate) {
        HYPRInitListener.updateJavascript(r.core_js_url, r.core_js_version, r.core_js_timeout);
      } else {
        HYPRInitListener.initializationSuccessWithPlacements(JSON.stringify(r.placements || []), r.js_version || 1);
      }
    }, (error) => HYPRInitListener.initializationFailed(error));
  }

  // The native side could not load the newer script: go on with this one.
  javascriptUpgradeFailed(error) {
    this.skipUpdate = true;
    this.initialize(this.params);
  }
}

class PlacementController {
  constructor(placements) {
    this.placements = placements;
  }

  loadAd(name, params) {
    params.placement = name;
    HYPRPost("/inventory", params,
      (r) => HYPRPlacementListener.onLoadAdSuccess(name, !!r.available),
      (error) => HYPRPlacementListener.onLoadAdFailure(name, error));
  }
}

class ConsentController {
  constructor() {
    this.status = HYPRNativeConsentController.getConsentStatus();
  }

  consentStatusChanged(status) {
    this.status = status;
  }
}
