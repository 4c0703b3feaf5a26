// Stand-in for the VPN SDK's partner backend error (not served by any registry): getContent() is
// the backend's error code.
package com.anchorfree.sdk.exceptions;

import d.b.i.o.n;

public class PartnerApiException extends n {
    private final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
