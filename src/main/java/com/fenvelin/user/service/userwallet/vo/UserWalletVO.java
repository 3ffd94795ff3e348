/*
 * A wallet binding: the wallet id and bound bank id under zwId.
 */
package com.fenvelin.user.service.userwallet.vo;

import lombok.Data;

@Data
public class UserWalletVO {
    private String zwId;
    private String walletId;
    private String bindBankId;
}
