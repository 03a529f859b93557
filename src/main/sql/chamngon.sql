-- Data for the bundled "chamngon" database (proverbs and prayer book).
DROP TABLE IF EXISTS ChamNgon;
CREATE TABLE ChamNgon (id INTEGER PRIMARY KEY, title TEXT, author TEXT, content TEXT);
INSERT INTO ChamNgon VALUES (1, 'Hiếu thảo', 'Ca dao', 'Công cha như núi Thái Sơn, nghĩa mẹ như nước trong nguồn chảy ra.');
INSERT INTO ChamNgon VALUES (2, 'Đoàn kết', 'Ca dao', 'Một cây làm chẳng nên non, ba cây chụm lại nên hòn núi cao.');
INSERT INTO ChamNgon VALUES (3, 'Biết ơn', 'Tục ngữ', 'Uống nước nhớ nguồn.');
INSERT INTO ChamNgon VALUES (4, 'Kiên trì', 'Tục ngữ', 'Có công mài sắt, có ngày nên kim.');
INSERT INTO ChamNgon VALUES (5, 'Học hỏi', 'Tục ngữ', 'Đi một ngày đàng, học một sàng khôn.');
INSERT INTO ChamNgon VALUES (6, 'Tình thương', 'Tục ngữ', 'Lá lành đùm lá rách.');
INSERT INTO ChamNgon VALUES (7, 'Lời nói', 'Ca dao', 'Lời nói chẳng mất tiền mua, lựa lời mà nói cho vừa lòng nhau.');
INSERT INTO ChamNgon VALUES (8, 'Phẩm giá', 'Tục ngữ', 'Đói cho sạch, rách cho thơm.');

DROP TABLE IF EXISTS VANKHAN;
CREATE TABLE VANKHAN (id INTEGER PRIMARY KEY, name TEXT, info TEXT, content TEXT, offering TEXT, advice TEXT);
INSERT INTO VANKHAN VALUES (1, 'Hướng dẫn sắm lễ và cúng', 'Những điều cần biết trước khi cúng',
 'Xem hướng dẫn chi tiết.', 'Hương, hoa, đèn nến, nước sạch, hoa quả.', 'Thành tâm là trên hết.');
INSERT INTO VANKHAN VALUES (2, 'Văn khấn mùng 1 và ngày rằm', 'Đọc vào ngày mùng 1 và ngày 15 âm lịch hằng tháng',
 'Ngày mùng một và ngày rằm, gia đình dâng hương lên bàn thờ gia tiên và thần linh để cầu bình an cho cả nhà.',
 'Hương, hoa tươi, đèn nến, nước sạch, trầu cau, đĩa hoa quả; có thể thêm xôi, chè hoặc bánh kẹo.',
 'Nam mô A Di Đà Phật (3 lần).
Con kính lạy chín phương Trời, mười phương chư Phật.
Con kính lạy Thổ Công, Táo Quân và các vị thần linh cai quản nơi này.
Con kính lạy các cụ tổ tiên nội ngoại.
Hôm nay là ngày ... tháng ... năm ..., tín chủ con là ..., ngụ tại ...
Thành tâm sắm lễ, dâng hương kính mời chư vị về chứng giám.
Cúi xin phù hộ cho cả nhà mạnh khỏe, bình an, mọi việc hanh thông.
Nam mô A Di Đà Phật (3 lần).');
INSERT INTO VANKHAN VALUES (3, 'Văn khấn Thần Tài', 'Đọc khi cúng Thần Tài, Thổ Địa hằng ngày hoặc ngày vía Thần Tài (mùng 10 tháng Giêng)',
 'Người buôn bán thường thờ Thần Tài, Thổ Địa và dâng hương mỗi sáng để cầu buôn may bán đắt.',
 'Hương, hoa, đèn, nước sạch, chén rượu, đĩa hoa quả; ngày vía có thể thêm heo quay, tôm, bánh.',
 'Nam mô A Di Đà Phật (3 lần).
Con kính lạy ngài Thần Tài, ngài Thổ Địa cùng các vị thần linh.
Hôm nay là ngày ... tháng ... năm ..., tín chủ con là ..., ngụ tại ...
Thành tâm sắm lễ, dâng hương kính mời các ngài giáng lâm chứng giám.
Cúi xin các ngài phù hộ cho việc làm ăn thuận lợi, tài lộc dồi dào, gia đạo bình an.
Nam mô A Di Đà Phật (3 lần).');
INSERT INTO VANKHAN VALUES (4, 'Văn khấn gia tiên ngày giỗ', 'Đọc trong ngày giỗ (chính kỵ) của người đã khuất',
 'Ngày giỗ là dịp con cháu sum họp, tưởng nhớ công ơn người đã khuất.',
 'Hương, hoa, đèn nến, nước sạch, rượu, trầu cau, hoa quả và mâm cỗ mặn hoặc chay tùy gia đình.',
 'Nam mô A Di Đà Phật (3 lần).
Con kính lạy chín phương Trời, mười phương chư Phật.
Con kính lạy Thổ Công, Táo Quân và các vị thần linh.
Hôm nay là ngày ... tháng ... năm ..., chính ngày giỗ của ...
Con cháu thành tâm sắm lễ, dâng hương kính mời hương linh về hưởng lễ.
Cúi xin phù hộ độ trì cho con cháu mạnh khỏe, hòa thuận, làm ăn tấn tới.
Nam mô A Di Đà Phật (3 lần).');
INSERT INTO VANKHAN VALUES (5, 'Văn khấn Táo Quân', 'Đọc ngày 23 tháng Chạp khi tiễn ông Công ông Táo về trời',
 'Ngày 23 tháng Chạp, các gia đình làm lễ tiễn Táo Quân về trời tâu việc nhà trong năm.',
 'Hương, hoa, đèn nến, nước sạch, trầu cau, hoa quả, mũ áo Táo Quân, cá chép (sống hoặc bằng giấy), mâm cỗ nhỏ.',
 'Nam mô A Di Đà Phật (3 lần).
Con kính lạy ngài Đông Trù Tư Mệnh Táo Phủ Thần Quân.
Hôm nay là ngày 23 tháng Chạp năm ..., tín chủ con là ..., ngụ tại ...
Nhân ngày Táo Quân về chầu trời, con thành tâm sắm lễ kính dâng.
Cúi xin ngài tâu điều tốt, bỏ qua lỗi lầm, phù hộ cả nhà năm mới bình an, may mắn.
Nam mô A Di Đà Phật (3 lần).');
INSERT INTO VANKHAN VALUES (6, 'Văn khấn cúng Giao thừa', 'Đọc vào thời khắc Giao thừa, đêm 30 Tết',
 'Lễ Giao thừa tiễn năm cũ, đón năm mới, thường cúng ngoài trời và trong nhà.',
 'Hương, hoa, đèn nến, nước sạch, rượu, bánh chưng, mâm ngũ quả, gà luộc, xôi, vàng mã.',
 'Nam mô A Di Đà Phật (3 lần).
Con kính lạy chín phương Trời, mười phương chư Phật.
Con kính lạy quan Đương niên cựu niên và quan Đương niên tân niên.
Nay phút Giao thừa năm ... chuyển sang năm ..., tín chủ con là ..., ngụ tại ...
Thành tâm sắm lễ, tiễn năm cũ, đón năm mới, kính mời chư vị về chứng giám.
Cúi xin phù hộ cả nhà năm mới mạnh khỏe, an khang, vạn sự như ý.
Nam mô A Di Đà Phật (3 lần).');

PRAGMA user_version = 1;
